/*
 * Sends an InviteEvent.Invite wrapping orderBo through onAction, or does nothing when orderBo is
 * null.
 */
package app.orders.ui;

import app.orders.mapping.OrderBo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NotifyIfPresentAction implements Function0 {
    public final OrderBo orderBo;
    public final Function1 onAction;

    public NotifyIfPresentAction(OrderBo orderBo, Function1 onAction) {
        this.orderBo = orderBo;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        OrderBo orderBo = this.orderBo;
        // A null order produces no event, and the call still returns Unit.INSTANCE.
        if (orderBo != null) {
            InviteEvent.Invite invite = new InviteEvent.Invite(orderBo);
            this.onAction.invoke(invite);
        }
        return Unit.INSTANCE;
    }
}
