/*
 * Selection handler that opens one item's product page. It does nothing when the order has no
 * store, and it prefers the parent product id over the item's own product id.
 */
package app.orders.ui

import app.orders.ui.CartAction.OpenProduct
import app.orders.data.CartViewState
import app.orders.mapping.OrderBo
import app.orders.mapping.OrderItemBoImpl
import app.ui.lazylist.UiEvent

class ItemSelectedAction(
    private val order: OrderBo,
    private val onEvent: (UiEvent) -> Unit, 
    private val cartState: CartViewState, 
    private val item: OrderItemBoImpl,
) : Function0<Unit> {
    public override operator fun invoke() {
      order.store.takeIf { it != null }?.let {
        onEvent(OpenProduct(
            cartState.activeCartId, 
            item.storeSlug,
            it.rootId,
            item.parentProductId ?: item.productId, 
            item.variantCode,
            item.id,
        ))
      }
    }
}
