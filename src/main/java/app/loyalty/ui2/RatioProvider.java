/*
 * Returns numerator divided by denominator as a boxed Float each time it is invoked.
 */
package app.loyalty.ui2;

import kotlin.jvm.functions.Function0;

public final class RatioProvider implements Function0 {
    public final int numerator;
    public final int denominator;

    public RatioProvider(int numerator, int denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The cast happens before the division, so 3 and 4 give 0.75, not 0. A zero denominator
        // yields Infinity or NaN rather than throwing.
        return Float.valueOf((float) this.numerator / this.denominator);
    }
}
