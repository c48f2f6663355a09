/*
 * Renders one clickable order item row. The instance holds the order and the click callback, so
 * invoke needs only the item and its selection flag.
 */
package app.orders.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.orders.data.OrderItemInfo
import app.orders.mapping.OrderBo
import app.orders.ui2.OrderItemComponents

class OrderItemCard(
    private val order: OrderBo,
    private val onItemClick: (OrderItemInfo) -> Unit
) {
    @Composable
    operator fun invoke(item: OrderItemInfo, selected: Boolean) {
        // The lambda is remembered per order, callback and item, so clickable gets the same
        // instance across recompositions while those three stay unchanged.
        val clickListener = remember(order, onItemClick, item) {
            { onItemClick(item) }
        }
        OrderItemComponents.orderItem(
            modifier = Modifier
                .clickable(onClick = clickListener)
                .padding(horizontal = 20.dp, vertical = 16.dp),
            item = item,
            selected = selected
        )
    }
}
