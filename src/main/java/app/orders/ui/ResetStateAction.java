/*
 * Click handler that clears the selected store and then sends CartAction.DeleteStoreItems for the
 * captured cart id and store id.
 */
package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class ResetStateAction implements Function0 {
    public final MutableState selectedStore;
    public final Function1 onAction;
    public final String cartId;
    public final long storeId;

    public ResetStateAction(MutableState selectedStore, Function1 onAction, String cartId, long storeId) {
        this.selectedStore = selectedStore;
        this.onAction = onAction;
        this.cartId = cartId;
        this.storeId = storeId;
    }

    @Override
    public final Object invoke() {
        // Clearing comes first, so the store selection is already null when onAction handles the
        // delete, matching ClearAndSelectAction's order for whole carts.
        selectedStore.setValue(null);
        CartAction.DeleteStoreItems action = new CartAction.DeleteStoreItems(cartId, storeId);
        onAction.invoke(action);
        return Unit.INSTANCE;
    }
}
