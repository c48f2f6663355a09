/*
 * Validates typed barcode text against the barcode format of the card just picked, and is passed
 * wherever a (LoyaltyCardBo) -> Unit callback is expected. It stores the picked card in
 * barcodeState first, then writes either the localized invalid-barcode message or an empty string
 * into errorState.
 */
package app.loyalty.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.loyalty.AddEditLoyaltyCardViewModel
import app.loyalty.bo.LoyaltyCardBo
import app.util3.ActivityUtils
import ro.ixnenia.bringo.ma.R

class BarcodeInputHandler2(
    private val context: Context,
    private val viewModel: AddEditLoyaltyCardViewModel,
    private val barcodeState: MutableState<LoyaltyCardBo?>,
    private val barcodeText: State<String>,
    private val errorState: MutableState<String>
) : (LoyaltyCardBo) -> Unit {
    override fun invoke(it: LoyaltyCardBo) {
        barcodeState.value = it
        // A check runs only when the text is non-blank and the card has a non-empty format;
        // otherwise the error is cleared, and the non-null assertions below rely on this
        // condition.
        errorState.value = if (barcodeText.value.isNotBlank() &&
            barcodeState.value?.loyaltyCardBarcodeType?.isNotEmpty() == true
        ) {
            val value = barcodeText.value
            val errorMessage: String =
                ActivityUtils.getString(context, R.string.loyalty_err_invalid_barcode)

            // A false canEncode yields the message, so an empty errorState means either valid or
            // not checked.
            if (!viewModel.barcodeInteractor.canEncode(
                    data = value,
                    format = barcodeState.value!!.loyaltyCardBarcodeType!!,
                )
            ) {
                errorMessage
            } else {
                ""
            }
        } else {
            ""
        }
    }
}
