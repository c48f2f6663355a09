/*
 * Toggles paying with points: it reads the cart from the captured checkout state and sends
 * UsePointsAsPayment with the opposite of the current setting.
 */
package app.orders.ui;

import app.orders.data.CheckoutViewState;
import app.orders.mapping.OrderBo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShowDetailAction implements Function0 {
    public final Function1 $onAction;
    public final CheckoutViewState $state;

    public ShowDetailAction(CheckoutViewState checkoutViewState, Function1 onAction) {
        this.$onAction = onAction;
        this.$state = checkoutViewState;
    }

    @Override
    public final Object invoke() {
        OrderBo orderBo = this.$state.getCart();
        // A null cart counts as not paying with points, so it sends true; a cart with
        // payWithPoints true sends false.
        this.$onAction.invoke(new CartAction.UsePointsAsPayment(!(orderBo != null && orderBo.getPayWithPoints())));
        return Unit.INSTANCE;
    }
}
