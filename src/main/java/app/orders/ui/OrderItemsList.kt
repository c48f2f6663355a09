/*
 * Fills a lazy-list item by passing the stored strings to campaignList and does not use the item
 * scope.
 */
package app.orders.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class OrderItemsList(
    private val items: List<String>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope) = campaignList(items)
}
