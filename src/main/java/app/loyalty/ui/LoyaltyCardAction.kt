/*
 * Sealed set of UI events, one carrying add-card parameters and one carrying edit-card parameters,
 * so a handler can match both cases exhaustively with a when.
 */
package app.loyalty.ui

import app.ui.lazylist.UiEvent
import loyalty.domain.AddLoyaltyCardParams
import loyalty.domain.EditLoyaltyCardParams

sealed class LoyaltyCardAction : UiEvent() {
    data class SaveCard(val loyaltyCardParams: AddLoyaltyCardParams) : LoyaltyCardAction()
    data class EditCard(val loyaltyCardParams: EditLoyaltyCardParams) : LoyaltyCardAction()
}
