/*
 * Product-open handler: it reads the store of the captured order and, if there is one, sends
 * OrderScreenIntent.OpenProduct to $onClick with the store's slug and the item's product id.
 */
package app.orders.ui;

import app.orders.data.OrderItemInfo;
import app.orders.mapping.OrderBo;
import app.orders.mapping.OrderStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LoadStateAction implements Function0 {
    public final OrderBo $state;
    public final Function1 $onClick;
    public final OrderItemInfo $item;

    public LoadStateAction(OrderBo orderBo, Function1 function1, OrderItemInfo orderItemInfo) {
        this.$state = orderBo;
        this.$onClick = function1;
        this.$item = orderItemInfo;
    }

    @Override
    public final Object invoke() {
        OrderStore shop = this.$state.getStore();
        // When the order has no store, the click sends no intent, and Unit is still returned.
        if (shop != null) {
            this.$onClick.invoke(new OrderScreenIntent.OpenProduct(shop.getSlug(), this.$item.getProductId()));
        }
        return Unit.INSTANCE;
    }
}
