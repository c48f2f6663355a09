/*
 * A zero-argument function whose result is a boxed Float: 1.0 when the captured flag is true and
 * 0.0 when it is false.
 */
package app.loyalty.ui2;

import kotlin.jvm.functions.Function0;

public final class AlphaFromBoolean implements Function0 {
    public final boolean value;

    public AlphaFromBoolean(boolean value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        float alpha;
        if (this.value) {
            alpha = 1.0F;
        } else {
            alpha = 0.0F;
        }

        return alpha;
    }
}
