/*
 * Holds the order view state, the order, a pendingNotification flag and onAction. On each invoke
 * it calls OrderDetailsKt.closedOrderSection with them and flags from updateChangedFlags(1).
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import app.orders.data.OrderViewState;
import app.orders.mapping.OrderBo;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls closedOrderSection with orderState, orderBo, the flag and onAction, all unchanged.
 */
public final class ToggleContent implements Function2 {
    public final OrderViewState orderState;
    public final OrderBo orderBo;
    /**
     * pendingNotification is a primitive copied at construction, so this lambda always forwards
     * that captured value.
     */
    public final boolean pendingNotification;
    public final Function1 onAction;

    /**
     * The trailing changed argument is not stored and has no effect on the call.
     */
    public ToggleContent(OrderViewState orderState, OrderBo orderBo, boolean pendingNotification, Function1 onAction, int changed) {
        this.orderState = orderState;
        this.orderBo = orderBo;
        this.pendingNotification = pendingNotification;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The Integer passed to invoke is unboxed and ignored, so the flags are the same on every
        // call.
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        OrderDetailsKt.closedOrderSection(this.orderState, this.orderBo, this.pendingNotification, this.onAction, composer, flags);
        return Unit.INSTANCE;
    }
}
