/*
 * Sealed card UI events, each a UiEvent; only AddEditCard accepts a null id.
 */
package app.loyalty.ui

import app.ui.lazylist.UiEvent

sealed class CardAction : UiEvent() {
    data class AddEditCard(val cardId: Int?): CardAction()
    data class DeleteCard(val id: Int): CardAction()
    data class AskAddCard(val vendorCode: String, val time: Long): CardAction()
}
