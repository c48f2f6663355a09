/*
 * Builds an OrderScreenIntent.AddReviewRequest from the id of the order held in order and sends it
 * through onAction.
 */
package app.orders.ui;

import app.orders.data.OrderViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SendEventAction implements Function0 {
    public final Function1 onAction;
    public final OrderViewState order;

    public SendEventAction(OrderViewState order, Function1 onAction) {
        this.onAction = onAction;
        this.order = order;
    }

    @Override
    public final Object invoke() {
        // The id is read each time the action runs, so order.getOrder() must return a non-null
        // value at that point.
        OrderScreenIntent.AddReviewRequest request = new OrderScreenIntent.AddReviewRequest(this.order.getOrder().getId());
        this.onAction.invoke(request);
        return Unit.INSTANCE;
    }
}
