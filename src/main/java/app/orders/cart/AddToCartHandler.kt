/*
 * Turns a chosen quantity and notes into a cart item operation and submits it to the cart view
 * model. The active cart id is read from the shared cart state when the handler runs, not when it
 * is built. The action carries the product, its configuration map and the id of any matching cart
 * line, and asks to go back once it succeeds.
 */
package app.orders.cart

import androidx.compose.runtime.State
import app.cart.CartProductBo
import app.orders.data.CartViewState
import app.orders.data.CartViewModel
import app.orders.mapping.OrderItemBoImpl
import app.logging2.Logger2
import app.orders.ui.CartAction

internal class AddToCartHandler(
    private val logger: Logger2,
    private val configMap: Map<Long, Int>,
    private val actionSink: CartViewModel,
    private val cartState: State<CartViewState>,
    private val cartItem: OrderItemBoImpl?,
    private val source: CartProductBo
) : (Int, String) -> Unit {
    override fun invoke(quantity: Int, notes: String) {
        logger.logDebug("AddToCart configMap:$configMap")
        // Reading the state value here picks up a cart that changed after the handler was created;
        // a blank id is sent as null.
        val activeCartId = cartState.value.activeCartId
        val cartIdValue: String? = if (activeCartId.isNotBlank()) activeCartId else null
        // Null when no existing cart entry matched, so the action carries no cart item id.
        val entry = cartItem?.id
        val action = CartAction.ItemOperation(
            localCartId = cartIdValue,
            cartItemId = entry,
            cartProduct = source,
            quantity = quantity,
            notes = notes,
            configMap = configMap,
            goBackOnSuccess = true
        )
        actionSink.submitAction(action)
    }
}
