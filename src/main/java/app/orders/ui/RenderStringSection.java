/*
 * When called with a composer, renders the order status row for the captured text, with flags
 * derived from the constant 1 rather than from the caller's changed value.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import state.ChangedFlagsUpdater;

public final class RenderStringSection implements Function2 {
    public final String text;

    public RenderStringSection(String text, int flags) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        int changed = ChangedFlagsUpdater.updateChangedFlags(1);
        OrderDetailsKt.orderStatusRow(this.text, composer, changed);
        return Unit.INSTANCE;
    }
}
