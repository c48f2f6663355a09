/*
 * Supplies the confirmation dialog's order summary as a composable lambda. When composed, the
 * lambda obtains CheckoutViewModel through hiltViewModel and redraws whenever uiState changes. Any
 * summary line without a value is left out. The view model is the checkout screen's instance only
 * if the dialog shares that screen's ViewModelStoreOwner.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.languages.LanguageStore
import app.orders.data.CheckoutViewModel
import app.ui.components.formatPrice
import confirmation.ConfirmContentProvider
import ro.ixnenia.bringo.ma.R

/**
 * The order summary of the confirmation dialog: the checkout's store, delivery address, delivery
 * and payment methods and total, read from the checkout screen's CheckoutViewModel.
 */
class CheckoutConfirmContentProvider : ConfirmContentProvider {
    /**
     * content() only builds the lambda, so the view model lookup and the state collection happen
     * when the dialog composes it.
     */
    override fun content(): @Composable () -> Unit = {
        val viewModel: CheckoutViewModel = hiltViewModel()
        val state by viewModel.uiState.collectAsState()
        val cart = state.cart
        Column(Modifier.fillMaxWidth()) {
            cart?.store?.let { Text(it.name, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyLarge) }
            // The address is built as "street number, city". A null street number becomes an empty
            // string rather than the text null.
            SummaryLine(stringResource(R.string.orders_shipping_address_section), cart?.shippingAddress?.let { "${it.street} ${it.streetNumber.orEmpty()}, ${it.city}" })
            // The shipping name is found by matching the cart's shippingType against the state's
            // method codes. If nothing matches, the value is null and the line is hidden.
            SummaryLine(stringResource(R.string.orders_shipping_methods_section), state.shippingMethods.firstOrNull { it.code == cart?.shippingType }?.name)
            SummaryLine(stringResource(R.string.orders_payment_methods_section), cart?.mainPayment?.method?.name)
            // The cart total is divided by 100 before formatting, so 4599 is passed on as 45.99.
            SummaryLine(stringResource(R.string.orders_label_total_estimated_cost), cart?.let { formatPrice(it.total / 100.0, LanguageStore.languageStore.current.value.locale) })
        }
    }
}

@Composable
private fun SummaryLine(label: String, value: String?) {
    // A null or blank value skips the whole row, label included.
    if (value.isNullOrBlank()) return
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(label, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        Text(value, fontWeight = FontWeight.W600, style = MaterialTheme.typography.bodyMedium)
    }
}
