/*
 * Returns ("value", amount) with the double fixed at construction boxed as a Double, so every
 * invoke gives an equal pair.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class DoubleValueParam2 implements Function0 {
    public final double value;

    public DoubleValueParam2(double value) {
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        double value = this.value;
        return new Pair("value", Double.valueOf(value));
    }
}
