/*
 * Shows a modal bottom sheet listing each cart line with its quantity, product name and line
 * total. A null cart gives an empty list instead of failing.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.languages.LanguageStore
import app.orders.mapping.OrderBo
import app.ui.components.formatPrice

/**
 * Bottom sheet with the cart's lines (name, quantity, line total); dismissing it calls [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CartDetailsSheet(cart: OrderBo?, onDismiss: () -> Unit) {
    // The locale is read from the language store on each composition and is used only to format
    // the prices.
    val locale = LanguageStore.languageStore.current.value.locale
    ModalBottomSheet(onDismissRequest = onDismiss) {
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            items(cart?.items.orEmpty()) { item ->
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp)) {
                    // The name takes all remaining width through weight, which keeps the price at
                    // the end of the row even for long names.
                    Text(text = "${item.quantity} x ${item.productName}", modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                    // Totals are divided by 100 before formatting, so 1250 is passed on as 12.5.
                    Text(text = formatPrice(item.total / 100.0, locale), style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}
