/*
 * Restartable composable that redraws FlashCartInfo with the captured delay and label.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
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
        // The changed flags come from updateChangedFlags applied to the constant 1, so each redraw
        // passes the same value.
        FlashCartInfoKt.FlashCartInfo(delay, label, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
