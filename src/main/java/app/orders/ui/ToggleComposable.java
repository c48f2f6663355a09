/*
 * Content lambda that forwards the onToggle callback to CartScreensKt.RendererOnContentCreated
 * each time it is invoked.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleComposable implements Function2 {
    public final Function1 onToggle;

    public final int changed;

    public ToggleComposable(int changed, Function1 onToggle) {
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer)changedArg).intValue();
        Function1 onToggle = this.onToggle;
        int changed = this.changed;
        // The stored changed value, with bit 0 forced on so a stored 4 becomes 5, goes through
        // updateChangedFlags; changedArg is unboxed only, which checks its type.
        CartScreensKt.RendererOnContentCreated(onToggle, (Composer)composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
