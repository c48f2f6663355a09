/*
 * Wraps showOrderProgress for the given status as content for a lazy list item.
 */
package app.orders.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.orders.data.OrderItemsStatus

fun CartItemContent(state: OrderItemsStatus): @Composable LazyItemScope.() -> Unit = {
    showOrderProgress(state)
}
