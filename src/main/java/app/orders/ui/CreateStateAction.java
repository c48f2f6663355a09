/*
 * Click handler that sends OrderScreenIntent.AddReviewRequest for the captured order's id, the
 * same intent SelectionChangeAction sends when its boolean is true.
 */
package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.orders.mapping.OrderBo;

public final class CreateStateAction implements Function0 {
    public final Function1 onAction;
    public final OrderBo order;

    public CreateStateAction(OrderBo order, Function1 onAction) {
        this.onAction = onAction;
        this.order = order;
    }

    @Override
    public final Object invoke() {
        OrderScreenIntent.AddReviewRequest request = new OrderScreenIntent.AddReviewRequest(order.getId());
        onAction.invoke(request);
        return Unit.INSTANCE;
    }
}
