package app.orders.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Redraws FlashCartInfo with the captured label and delay.
 */
public final class LabelComposable implements Function2 {
    public final long delay;
    public final String label;

    public LabelComposable(String label, int changed, long delay) {
        this.delay = delay;
        this.label = label;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The argument order differs from the sibling lambdas: the flags come first and the label
        // comes last.
        FlashCartInfoKt.FlashCartInfo(RecomposeScopeImplKt.updateChangedFlags(1), delay, composer, label);
        return Unit.INSTANCE;
    }
}
