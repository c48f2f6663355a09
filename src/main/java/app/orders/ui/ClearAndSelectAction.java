/*
 * Delete-cart click handler that clears the selected cart id and then sends CartAction.DeleteCart
 * for the captured id.
 */
package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class ClearAndSelectAction implements Function0 {
    public final MutableState selectedCartId;
    public final Function1 onAction;
    public final String cartId;

    public ClearAndSelectAction(String cartId, Function1 onAction, MutableState selectedCartId) {
        this.selectedCartId = selectedCartId;
        this.onAction = onAction;
        this.cartId = cartId;
    }

    @Override
    public final Object invoke() {
        // The selection is cleared before the action is dispatched, so onAction and anything it
        // triggers already see a null selected cart.
        selectedCartId.setValue(null);
        CartAction.DeleteCart action = new CartAction.DeleteCart(cartId);
        onAction.invoke(action);
        return Unit.INSTANCE;
    }
}
