package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import state.ValueState;

public final class ClearAndSelectAction implements Function0 {
    public final ValueState selectedCartId;
    public final Function1 onAction;
    public final String cartId;

    public ClearAndSelectAction(String cartId, Function1 onAction, ValueState selectedCartId) {
        this.selectedCartId = selectedCartId;
        this.onAction = onAction;
        this.cartId = cartId;
    }

    @Override
    public final Object invoke() {
        // The selection is cleared first, so it is already empty when the cart deletion is
        // dispatched.
        selectedCartId.setValue(null);
        CartAction.DeleteCart action = new CartAction.DeleteCart(cartId);
        onAction.invoke(action);
        return Unit.INSTANCE;
    }
}
