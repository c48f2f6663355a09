/*
 * Renders an order's changed products as one scrolling card: a summary title, then for each
 * picking-state group a section heading and one line per product with its name and a localized
 * status. Sections appear in the iteration order of changesSummaryItems, and the rows are emitted
 * lazily by the LazyColumn.
 */
package app.orders.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.core.errors.ErrorInfo
import app.orders.mapping.OrderBo
import ro.ixnenia.bringo.ma.R

/**
 * The order's changed items (order.changesSummaryItems), one section per picking state, each line
 * with the product name and its picking status.
 */
@Composable
fun OrderChangesList(order: OrderBo, @Suppress("UNUSED_PARAMETER") onSelect: (ErrorInfo.ErrorDetails) -> Unit) {
    Surface(shape = MaterialTheme.shapes.large) {
        LazyColumn(modifier = Modifier.padding(16.dp)) {
            item { Text(stringResource(R.string.orders_title_summary), style = MaterialTheme.typography.titleMedium) }
            // Each entry adds one heading item plus one item per changed product. An entry with an
            // empty product list still shows its heading, and with no entries only the summary
            // title remains.
            order.changesSummaryItems.forEach { (state, changed) ->
                // The section's title names its picking state; "replaced" and "found_partial" share one.
                val title = when (state) {
                    "new" -> R.string.orders_label_new_products
                    "unfound" -> R.string.orders_label_not_found_products
                    else -> R.string.orders_label_replaced_products
                }
                item { Text(stringResource(title), modifier = Modifier.padding(top = 12.dp), style = MaterialTheme.typography.titleSmall) }
                // The status follows the product's own pickingState, not the section's. Any state
                // other than the three named, such as "found", falls to the found text. For
                // "found_partial" with foundQuantity 2 and quantity 5, the incomplete text is
                // formatted with 2 and 5.
                items(changed) { item ->
                    val status = when (item.pickingState) {
                        "unfound" -> stringResource(R.string.orders_order_item_status_not_found)
                        "replaced" -> stringResource(R.string.orders_order_item_status_replaced)
                        "found_partial" -> stringResource(R.string.orders_order_item_status_incomplete, item.foundQuantity, item.quantity)
                        else -> stringResource(R.string.orders_order_item_status_found, item.foundQuantity, item.quantity)
                    }
                    Text("${item.productName} · $status", modifier = Modifier.padding(vertical = 4.dp))
                }
            }
        }
    }
}
