/*
 * When invoked, sends one CartAction.OpenStore to $onAdd. It is built from the tag, the draft
 * item's slug and name and the store's root id, with empty strings for the two remaining text
 * fields and false as the flag.
 */
package app.orders.ui;

import app.orders.mapping.OrderItem;
import app.orders.mapping.OrderStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AddItemAction implements Function0 {
    public final OrderItem $draft;
    public final OrderStore $item;
    public final Function1 $onAdd;
    public final String $tag;

    public AddItemAction(String str, OrderItem orderItem, OrderStore orderStore, Function1 function1) {
        this.$tag = str;
        this.$draft = orderItem;
        this.$item = orderStore;
        this.$onAdd = function1;
    }

    @Override
    public final Object invoke() {
        // Unlike ItemAction, the slug and name come from the draft item, so the store supplies
        // only its root id.
        this.$onAdd.invoke(new CartAction.OpenStore(this.$tag, this.$draft.getSlug(), this.$item.getRootId(), this.$draft.getName(), "", "", false));
        return Unit.INSTANCE;
    }
}
