/*
 * Adapts a one-argument boolean callback. Each value received is wrapped, with the cart's client
 * cart id and the sample item's id, into a sample-state action for the callback.
 */
package app.orders.ui;

import app.cart.mapping.SampleCartItem;
import app.orders.mapping.OrderBo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmitBooleanEvent implements Function1 {
    public final Function1 callback;
    public final OrderBo cart;
    public final SampleCartItem session;

    public EmitBooleanEvent(Function1 callback, OrderBo cart, SampleCartItem session) {
        this.callback = callback;
        this.cart = cart;
        this.session = session;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Boolean; anything else fails the cast.
        boolean checked = ((Boolean)value).booleanValue();
        CartAction.SampleState action = new CartAction.SampleState(this.cart.getClientCartId(), this.session.getId(), checked);
        this.callback.invoke(action);
        return Unit.INSTANCE;
    }
}
