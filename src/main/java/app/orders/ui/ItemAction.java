/*
 * On invocation, sends one CartAction.OpenStore to $onClick. It is filled from the stored shop
 * (slug, root id, name, type and vendor name) plus the tag, with true as the final flag.
 */
package app.orders.ui;

import app.orders.mapping.OrderStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemAction implements Function0 {
    public final Function1 $onClick;
    public final OrderStore $shop;
    public final String $tag;

    public ItemAction(OrderStore orderStore, String str, Function1 function1) {
        this.$onClick = function1;
        this.$tag = str;
        this.$shop = orderStore;
    }

    @Override
    public final Object invoke() {
        this.$onClick.invoke(new CartAction.OpenStore(this.$tag, this.$shop.getSlug(), this.$shop.getRootId(), this.$shop.getName(), this.$shop.getType(), this.$shop.getVendorName(), true));
        return Unit.INSTANCE;
    }
}
