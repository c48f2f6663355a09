/*
 * Each emitted order reference is checked against its cart, and collection runs in the given scope
 * until an unchanged, synced cart with a root store arrives; cancelling that scope ends it.
 */
package app.orders.data

import app.orders.mapping.OrderReference
import app.orders.ui.CartAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

/** Waits until the active cart is synced, then optionally continues to checkout and stops collecting. */
class CartSyncCollector(
        private val viewModel: CartViewModel,
        private val action: CartAction.DeleteUnavailableItems,
        private val scope: CoroutineScope
) : FlowCollector<OrderReference?> {
    override suspend fun emit(value: OrderReference?) {
        println("xxx " + value?.cart)
        if (value != null) {
            val cart = value.cart
            val store = cart.store

            // Null values, carts still changing and unsynced carts are ignored, so collection
            // waits for a later emission.
            if (!cart.isChanged && cart.isSynced) {
                if (store?.rootId != null) {
                    viewModel.loadingState.hide()
                    if (action.continueToCheckout) {
                        viewModel.submitAction(CartAction.Continue(store.rootId, cart.id))
                    }
                    // The scope is cancelled only after the Continue action is submitted, so that
                    // action goes out before collection stops.
                    scope.cancel()
                }
            }
        }
    }
}
