/*
 * Handles edits to the barcode field. It stores the typed text in the form state, then writes
 * either an empty string or the invalid-barcode message into the error state.
 */
package app.loyalty.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.loyalty.AddEditLoyaltyCardViewModel
import app.loyalty.bo.LoyaltyCardBo
import app.util3.ActivityUtils
import ro.ixnenia.bringo.ma.R

class BarcodeInputHandler(
    private val context: Context,
    private val validator: AddEditLoyaltyCardViewModel,
    private val fieldState: MutableState<LoyaltyCardBo?>,
    private val formState: MutableState<String>,
    private val errorState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(fieldBarcode: String) {
        // The text is stored before validation, so the field shows what was typed even when it is
        // invalid.
        formState.value = fieldBarcode
        val cardType = fieldState.value?.loyaltyCardBarcodeType
        // With no selected card, or a null or empty barcode type, nothing is checked and the error
        // is cleared.
        val message = if (cardType.isNullOrEmpty()) {
            ""
        } else {
            val validationError = ActivityUtils.getString(context, R.string.loyalty_err_invalid_barcode)
            if (validator.barcodeInteractor.canEncode(fieldBarcode, cardType)) "" else validationError
        }
        errorState.value = message
    }
}
