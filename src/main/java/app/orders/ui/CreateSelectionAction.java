/*
 * Support-call click handler that sends OrderScreenIntent.CallSupport built from the captured
 * order's name.
 */
package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.orders.mapping.OrderBo;

public final class CreateSelectionAction implements Function0 {
    public final Function1 onAction;
    public final OrderBo order;

    public CreateSelectionAction(OrderBo order, Function1 onAction) {
        this.onAction = onAction;
        this.order = order;
    }

    @Override
    public final Object invoke() {
        // The name is read each time the handler runs, not when it is created, so it reflects the
        // order object at click time.
        OrderScreenIntent.CallSupport request = new OrderScreenIntent.CallSupport(order.getName());
        onAction.invoke(request);
        return Unit.INSTANCE;
    }
}
