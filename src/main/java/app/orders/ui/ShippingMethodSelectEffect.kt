/*
 * Sends OpenScheduledDelivery through onEvent only when selected is false; otherwise it does
 * nothing.
 */
package app.orders.ui

import app.ui.lazylist.UiEvent

internal suspend fun ShippingMethodSelectEffect(
    selected: Boolean,
    onEvent: (UiEvent) -> Unit
) {
    if (!selected) {
        onEvent(CartAction.OpenScheduledDelivery)
    }
}
