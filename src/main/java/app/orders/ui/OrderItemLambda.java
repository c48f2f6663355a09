/*
 * Keeps the arguments of showOnlinePaymentStatus so it can be called again by invoking this object
 * with a composer. Each invoke passes the stored order, both booleans and onClick in constructor
 * order.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import app.orders.mapping.OrderBo;
import app.state.ChangedFlagsUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OrderItemLambda implements Function2 {
    public final OrderBo order;
    public final boolean showPrice;
    public final boolean showActions;
    public final Function0 onClick;
    /**
     * Caller bits; invoke ORs in 1 before ChangedFlagsUpdater.update, so a stored 6 is passed as
     * 7.
     */
    public final int flags;

    public OrderItemLambda(OrderBo order, boolean showPrice, boolean showActions, Function0 onClick, int flags) {
        this.order = order;
        this.showPrice = showPrice;
        this.showActions = showActions;
        this.onClick = onClick;
        this.flags = flags;
    }

    /**
     * Only the unboxing of the changed argument happens; its value is not used.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updatedFlags = ChangedFlagsUpdater.update(this.flags | 1);
        OrderBo order = this.order;
        boolean showPrice = this.showPrice;
        boolean showActions = this.showActions;
        Function0 onClick = this.onClick;
        OrderDetailsKt.showOnlinePaymentStatus(order, showPrice, showActions, onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
