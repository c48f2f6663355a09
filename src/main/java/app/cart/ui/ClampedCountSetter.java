package app.cart.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
public final class ClampedCountSetter implements Function1<Integer, Unit> {
    public final int $max;
    public final MutableState $state;

    public ClampedCountSetter(final int $max, final MutableState $state) {
        this.$max = $max;
        this.$state = $state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Integer value) {
        // value must be an Integer or the cast throws; the stored value is what coerceIn returns for
        // value with bounds 0 and $max.
        final Integer coerceIn = kotlin.ranges.RangesKt.coerceIn((int) value, 0, this.$max);
        this.$state.setValue(coerceIn);
        return Unit.INSTANCE;
    }
}
