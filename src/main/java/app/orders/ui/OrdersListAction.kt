package app.orders.ui

import app.ui.lazylist.UiEvent

/**
 * What the orders list asks for: open an order's details (archived orders come from the history).
 */
sealed class OrdersListAction : UiEvent() {
    data class OrderDetail(val orderId: Long, val isArchived: Boolean) : OrdersListAction()
}
