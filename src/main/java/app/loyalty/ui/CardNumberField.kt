/*
 * Renders the barcode entry field for a loyalty card. The field shows cardNumber's value and
 * cardCode's value as its error text. Every edit is handed to a BarcodeInputHandler built from the
 * context, the view model and the three states. A trailing icon button runs the caller's
 * scanAction.
 */
package app.loyalty.ui

import android.content.Context
import androidx.compose.runtime.Composable
import app.loyalty.AddEditLoyaltyCardViewModel
import app.loyalty.bo.LoyaltyCardBo
import app.ui.components.AppTextField
import ro.ixnenia.bringo.ma.R
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Barcode input field bound to the number, error and selected-card states. Its value-change handler is
 * cached across recompositions.
 */
@Composable
fun CardNumberField(cardNumber: androidx.compose.runtime.MutableState<String>,
                    cardCode: androidx.compose.runtime.MutableState<String>,
                    selectedCard: androidx.compose.runtime.MutableState<LoyaltyCardBo?>,
                    viewModel: AddEditLoyaltyCardViewModel,
                    context: Context,
                    scanAction: () -> Unit) {
            // Padding of 20 dp is given only for the horizontal sides, so the field has no top or
            // bottom padding of its own.
            val modifier = androidx.compose.ui.Modifier.fillMaxWidth(1.0f).padding(horizontal = 20.dp)
            val number = cardNumber.value
            // This value is passed as errorText below, not as the label or the field value.
            val name = cardCode.value
            val label = androidx.compose.ui.res.stringResource(R.string.loyalty_card_barcode)
            val shape = androidx.compose.foundation.shape.RoundedCornerShape(16.dp)
            // The keys are the state objects themselves, not their values, so typing into the
            // field does not rebuild the handler; a different view model, context or state object
            // does.
            val onValueChange = androidx.compose.runtime.remember(cardNumber, cardCode, selectedCard, viewModel, context) {
                BarcodeInputHandler(context, viewModel, selectedCard, cardNumber, cardCode)
            }
            AppTextField(modifier = modifier, label = label, value = number, onValueChange = onValueChange, errorText = name,
                trailingIcon = { ScanTrailingIcon(scanAction) }, shape = shape)
}

/** The scan button at the end of the barcode field. */
@Composable
fun ScanTrailingIcon(scanAction: () -> Unit) {
    androidx.compose.material3.IconButton(onClick = scanAction) {
        androidx.compose.material3.Icon(androidx.compose.ui.res.painterResource(R.drawable.loyalty_ic_scan_barcode), contentDescription = null)
    }
}
