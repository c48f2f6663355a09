/*
 * Renders one store row as a lazy list item: the store section, drawn with false as its second
 * argument and the click callback, followed by an 8 dp divider. The item scope it receives is not
 * used.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.orders.mapping.OrderStore

internal class CartFooterItem(
    private val cartItem: OrderStore,
    private val onClick: (CartUiEvent) -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        val item = cartItem
        val clickHandler = onClick
        Column {
            storeSection(item, false, clickHandler)
            HorizontalDivider(thickness = 8.dp)
        }
    }
}
