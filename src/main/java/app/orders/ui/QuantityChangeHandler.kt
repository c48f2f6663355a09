/*
 * Quantity callback for a selectable row. Each new quantity is sent as an item operation on the
 * active cart, with the item's id, model, notes and configuration.
 */
package app.orders.ui

import app.orders.ui.CartAction.ItemOperation
import app.orders.data.CartViewState
import app.orders.mapping.OrderItemBoImpl
import app.ui.lazylist.UiEvent

class QuantityChangeHandler(
    private val onEvent: (UiEvent) -> Unit,
    private val cartState: CartViewState,
    private val item: OrderItemBoImpl,
) : Function1<Int, Unit>  {
    public override operator fun invoke(quantity: Int) {
       onEvent(ItemOperation(cartState.activeCartId, item.id, item.toModel(), quantity, item.notes, item.configuration))
    }
}
