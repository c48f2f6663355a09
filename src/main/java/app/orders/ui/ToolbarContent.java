/*
 * Calls orderDetailsSection again with the stored modifier and order. The stored changed flags
 * first get bit 0 set and pass through ChangedFlagsUpdater.update.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.orders.mapping.OrderBo;
import app.state.ChangedFlagsUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarContent implements Function2 {
    public final Modifier modifier;
    public final OrderBo order;
    public final int changed;

    public ToolbarContent(Modifier modifier, OrderBo order, int changed) {
        this.modifier = modifier;
        this.order = order;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The caller's flags are only cast to Integer and have no effect on the call.
        int flags = ChangedFlagsUpdater.update(this.changed | 1);
        OrderDetailsKt.orderDetailsSection(this.modifier, this.order, (Composer) composerArg, flags);
        return Unit.INSTANCE;
    }
}
