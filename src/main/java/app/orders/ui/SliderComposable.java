package app.orders.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Redraws loyaltyPointsSection with the captured value, fraction, start and end values, and step
 * count.
 */
public final class SliderComposable implements Function2 {
    public final int value;
    public final float fraction;
    public final int startValue;
    public final int endValue;
    public final int stepCount;

    public SliderComposable(int value, float fraction, int startValue, int endValue, int stepCount, int flags) {
        this.value = value;
        this.fraction = fraction;
        this.startValue = startValue;
        this.endValue = endValue;
        this.stepCount = stepCount;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The changed flags derive from the constant 1 on every call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        CartScreenKt.loyaltyPointsSection(this.value, fraction, this.startValue, endValue, stepCount, composer, changed);
        return Unit.INSTANCE;
    }
}
