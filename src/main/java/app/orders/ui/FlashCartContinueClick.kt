package app.orders.ui

import app.ui.lazylist.UiEvent

/** The continue button of the flash-cart dialog: creates the flash cart for the store. */
class FlashCartContinueClick(
    private val onAction: (UiEvent) -> Unit,
    private val storeId: Long,
    private val storeSlug: String,
) : () -> Unit {
    override fun invoke() {
        onAction(CartAction.FlashCartCreate(storeId, storeSlug))
    }
}
