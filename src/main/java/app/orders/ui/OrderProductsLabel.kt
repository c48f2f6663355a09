/*
 * Renders one row for an order's products: the localized heading, then the item count and a middle
 * dot when the count is positive, and a small issue icon when any item has an issue or was not
 * found.
 */
package app.orders.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.orders.data.OrderViewState
import ro.ixnenia.bringo.ma.R

@Composable
internal fun OrderProductsLabel(orderDetails: OrderViewState) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The count is appended straight after the resource text. With totalItems 3 the label ends
        // in "3 · ". At zero or below, only the heading shows.
        Text(
            stringResource(R.string.orders_label_order_products) +
                if (orderDetails.orderItemsStatus.totalItems > 0) {
                    ("${orderDetails.orderItemsStatus.totalItems} \u00b7 ")
                } else {
                    ""
                }
        )
        // Issues and not-found counts are summed, so one not-found item with zero issues still
        // shows the icon. A null contentDescription makes the icon decorative for accessibility
        // services.
        if (orderDetails.orderItemsStatus.issues + orderDetails.orderItemsStatus.notFound > 0) {
            Image(
                painter = painterResource(R.drawable.orders_ic_issue_26),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(16.dp)
            )
        }
    }
}
