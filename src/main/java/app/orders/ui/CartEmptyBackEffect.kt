/*
 * Navigates to the store list once. This happens when the view state has an active cart id but no
 * loaded cart, and the requested cartId matches no existing cart. The navigatedAway holder is
 * shared state that keeps OpenStoresList from being sent again on later runs.
 */
package app.orders.ui

import androidx.compose.runtime.MutableState
import app.orders.data.CartViewState
import app.ui.lazylist.UiEvent

class CartEmptyBackEffect(
    private val viewState: CartViewState,
    private val cartId: String,
    private val onEvent: (UiEvent) -> Unit,
    private val navigatedAway: MutableState<Boolean>
) {
    suspend fun run() {
        val localCartId = viewState.activeCartId
        val existingCarts = viewState.existingCarts
        // isSessionIdMismatch is used only for logging. A cart matches by its map key or by its id
        // as text, and the value is false when cartId is empty.
        val isSessionIdMismatch = cartId.isNotEmpty() && existingCarts.none { entry ->
            entry.key == cartId || entry.value.id.toString() == cartId
        }

        println("xxx goBackOnEmptyCart localCartId:`$localCartId` backCondition:$isSessionIdMismatch")

            if (localCartId.isNotEmpty() && viewState.cart == null) {
                // This is the same key-or-id match as above, but without the empty-cartId
                // shortcut.
                val isMatchedAnySessionId = existingCarts.any { entry ->
                    entry.key == cartId || entry.value.id.toString() == cartId
                }

                if (!isMatchedAnySessionId) {
                    println("xxx goBackOnEmptyCart navigatedAway:${navigatedAway.value} localCartId:`$localCartId` existingCarts:$existingCarts")

                    if (!navigatedAway.value) {
                        println("xxx goBackOnEmptyCart localCartId:`$localCartId` existingCarts:$existingCarts")

                        onEvent(CartAction.OpenStoresList)
                        // The flag is set after sending the event, so repeated runs skip
                        // navigation.
                        navigatedAway.value = true
                    }
                }
        }
    }
}
