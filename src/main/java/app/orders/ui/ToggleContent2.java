/*
 * Keeps an order, an advanced-scan flag and an action callback. On each invocation it passes them
 * with the Composer to OrderDetailsKtKt.ActionRow, using flags from updateChangedFlags(1); the
 * constructor's trailing int is not stored.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import app.orders.mapping.OrderBo;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleContent2 implements Function2 {
    public final boolean $advancedScan;
    public final Function1 $onAction;
    public final OrderBo $order;

    /**
     * The boolean is handed through unchanged as the second ActionRow argument.
     */
    public ToggleContent2(OrderBo orderBo, boolean z, Function1 function1, int changed) {
        this.$order = orderBo;
        this.$advancedScan = z;
        this.$onAction = function1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        ((Integer) p1).intValue();
        OrderDetailsKtKt.ActionRow(this.$order, this.$advancedScan, this.$onAction, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
