/*
 * Holds an order, its item status and an action callback, and on each invocation forwards all
 * three with the Composer to OrderDetailsKt.WeightedRow.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import app.orders.data.OrderItemsStatus;
import app.orders.mapping.OrderBo;
import n1.ChangedFlagsUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ControllerContent implements Function2 {
    public final OrderItemsStatus $controller;
    public final Function1 $onAction;
    public final OrderBo $state;

    /**
     * The parameter order (order, status, callback) matches the WeightedRow argument order; the
     * trailing int is not kept.
     */
    public ControllerContent(OrderBo orderBo, OrderItemsStatus orderItemsStatus, Function1 function1, int changed) {
        this.$state = orderBo;
        this.$controller = orderItemsStatus;
        this.$onAction = function1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Flags come from ChangedFlagsUpdater.update(7) rather than the caller's integer, unlike
        // the update(1) used in ConfigContent and ActionButtonContent2.
        OrderDetailsKt.WeightedRow(this.$state, this.$controller, this.$onAction, $composer, ChangedFlagsUpdater.update(7));
        return Unit.INSTANCE;
    }
}
