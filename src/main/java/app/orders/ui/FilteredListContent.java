/*
 * Draws an ActionRow for the order in the captured view state, together with the expanded flag and
 * change callback, or skips its group when shouldExecute returns false.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import app.orders.data.OrderViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilteredListContent implements Function2 {
    public final OrderViewState $config;
    public final boolean $expanded;
    public final Function1 $onChange;

    public FilteredListContent(OrderViewState orderViewState, boolean expanded, Function1 onChange) {
        this.$config = orderViewState;
        this.$expanded = expanded;
        this.$onChange = onChange;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer it = (Composer) obj;
        int flags = ((Number) i).intValue();
        if (it.shouldExecute((flags & 3) != 2, flags & 1)) {
            // getOrder() is read on each invocation, so every redraw uses whatever order the
            // captured OrderViewState returns at that moment.
            OrderDetailsKtKt.ActionRow(this.$config.getOrder(), this.$expanded, this.$onChange, it, 0);
        } else {
            it.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
