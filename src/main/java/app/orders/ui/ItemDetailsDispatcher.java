/*
 * When invoked, sends onAction a CartAction2.OpenCart built from the cart's store slug, its
 * resolved store id and the stored source string.
 */
package app.orders.ui;

import app.cart.mapping.CartSimpleBo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemDetailsDispatcher implements Function0 {
    public final Function1 onAction;
    public final CartSimpleBo cart;
    public final String source;

    public ItemDetailsDispatcher(Function1 onAction, CartSimpleBo cart, String source) {
        this.onAction = onAction;
        this.cart = cart;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // The cart's getters run at invoke time, so the action reflects the cart as it is then.
        this.onAction.invoke(new CartAction2.OpenCart(this.cart.getStoreSlug(), this.cart.getResolvedStoreId(), this.source));
        return Unit.INSTANCE;
    }
}
