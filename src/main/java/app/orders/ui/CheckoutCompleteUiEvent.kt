package app.orders.ui

import app.ui.lazylist.UiEvent

/** Events of the order-placed confirmation. */
sealed class CheckoutCompleteUiEvent : UiEvent() {
    /** Closes the confirmation and opens the placed order's details. */
    data object OpenOrderDetails : CheckoutCompleteUiEvent()
}
