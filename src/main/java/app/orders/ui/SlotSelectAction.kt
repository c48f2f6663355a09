package app.orders.ui

import app.ui.lazylist.UiEvent
import ro.ixnenia.bringo.orders.data.cart.ShippingSlotBo

/**
 * What the delivery-slot picker reports: closed without a choice, or a slot confirmed.
 */
sealed class SlotSelectAction : UiEvent() {
    data object Cancel : SlotSelectAction()
    data class Confirm(val slot: ShippingSlotBo) : SlotSelectAction()
}
