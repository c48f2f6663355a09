/*
 * Sends an open-product intent to the callback, built from the order's store slug and the captured
 * item's product id.
 */
package app.orders.ui;

import app.orders.data.OrderItemInfo;
import app.orders.mapping.OrderBo;
import app.orders.mapping.OrderStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchCartItem implements Function0 {
    public final OrderBo order;
    public final Function1 callback;
    public final OrderItemInfo item;

    public DispatchCartItem(OrderBo order, Function1 callback, OrderItemInfo item) {
        this.order = order;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        OrderStore store = this.order.getStore();
        // An order without a store sends nothing, but the call still returns Unit.
        if (store != null) {
            OrderScreenIntent.OpenProduct intent = new OrderScreenIntent.OpenProduct(store.getSlug(), this.item.getProductId());
            this.callback.invoke(intent);
        }

        return Unit.INSTANCE;
    }
}
