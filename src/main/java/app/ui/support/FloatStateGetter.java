package app.ui.support;

import app.snapshot.AnimatedColor;
import kotlin.jvm.functions.Function0;

public final class FloatStateGetter implements Function0 {
    public final AnimatedColor f$0;

    public FloatStateGetter(AnimatedColor animatedColor) {
        this.f$0 = animatedColor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The value is read through Number, so any numeric type works. The result is always a
        // boxed Float.
        return Float.valueOf(((Number) this.f$0.getValue()).floatValue());
    }
}
