/*
 * Builds card parameters from shared Compose state and sends them through onAction when invoked.
 * It hides the keyboard first. If a selected user card with a positive id exists, it sends an
 * edit. Otherwise, if a card is in pointsState, it sends a save. With neither, only the keyboard
 * is hidden.
 */
package app.loyalty.ui

import androidx.compose.runtime.MutableState
import app.loyalty.bo.LoyaltyCardBo
import app.loyalty.bo.UserLoyaltyCardBo
import loyalty.domain.AddLoyaltyCardParams
import loyalty.domain.EditLoyaltyCardParams
import loyalty.domain.LoyaltyCardParams
import app.ui.lazylist.UiEvent

class SurpriseActionDispatcher(
    private val pointsState: MutableState<LoyaltyCardBo?>,
    private val dialogHandle: androidx.compose.ui.platform.SoftwareKeyboardController?,
    private val selectedState: MutableState<UserLoyaltyCardBo?>,
    private val codeState: MutableState<String>,
    private val onAction: (UiEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        val value = selectedState.value
        val value2 = pointsState.value
        dialogHandle?.hide()
        // An id of 0 or less counts as not yet saved, so it falls through to the add path.
        if (value != null && value.id > 0) {
            // The id is read again from selectedState, and -1 is used if that read is null. Vendor
            // ids are joined with commas: ids 3 and 7 give "3,7", and an empty list gives "".
            val paramValue = EditLoyaltyCardParams(selectedState.value?.id ?: -1, LoyaltyCardParams(
                codeState.value,
                value.loyaltyCard.loyaltyCardBarcodeType,
                value.loyaltyCard.id,
                value.loyaltyCard.vendors.joinToString(",") { it.id.toString() }
            ))
            onAction(LoyaltyCardAction.EditCard(paramValue))
        } else value2?.let {
            val paramValue = AddLoyaltyCardParams(
                LoyaltyCardParams(
                    codeState.value,
                    value2.loyaltyCardBarcodeType,
                    value2.id,
                    value2.vendors.joinToString(",") { it.id.toString() }
                )
            )
            onAction(LoyaltyCardAction.SaveCard(paramValue))
        }
    }

}
