/*
 * Boolean listener that requests a review for the view state's current order when it receives
 * true.
 */
package app.orders.ui;

import app.orders.data.OrderViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.orders.mapping.OrderBo;

public final class SelectionChangeAction implements Function1 {
    public final OrderViewState viewState;
    public final Function1 onAction;

    public SelectionChangeAction(OrderViewState viewState, Function1 onAction) {
        this.viewState = viewState;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object o) {
        // Nothing is sent for false, nor for true while getOrder returns null; the order is looked
        // up on each call, so the id reflects the view state at that moment.
        if ((Boolean) o) {
            OrderBo order = this.viewState.getOrder();
            if (order != null) {
                OrderScreenIntent.AddReviewRequest request = new OrderScreenIntent.AddReviewRequest(order.getId());
                onAction.invoke(request);
            }
        }
        return Unit.INSTANCE;
    }
}
