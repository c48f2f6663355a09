/*
 * Renders one cart product as a lazy-list row: the product image, then its name filling the
 * middle, then a checkbox at the end that appears only while the cart state reports selection
 * mode. The checkbox takes its checked value from the item the first time the row is composed and
 * keeps it until the order's contentKey changes. Taps go to a CartItemCheckedChange built from the
 * select callback, the order and the item.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.orders.components.ProductImage
import app.orders.mapping.OrderBo
import app.cart.mapping.SampleCartItem
import app.orders.data.CartViewState

class CartImageItem(
    private val item: SampleCartItem,
    private val cartState: CartViewState,
    private val viewModel: OrderBo,
    private val onSelect: (String) -> Unit
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = CartItemHorizontalPadding)
                .padding(vertical = CartItemVerticalPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ProductImage(
                modifier = Modifier.height(72.dp),
                imageUrl = item.product.image?.buildUrl("cache/sylius_medium/")
            )
            Text(
                text = item.product.name,
                modifier = Modifier.weight(1f).padding(start = 8.dp),
                fontWeight = FontWeight.f,
                style = MaterialTheme.typography.k
            )
            // The selection checkbox is only shown while the cart is in selection mode
            if (cartState.isSelectionMode()) {
                Box {
                    // Keyed only on contentKey, so a change to item.selected alone does not move
                    // the box; the value is read again only when contentKey changes.
                    val checked = remember(viewModel.contentKey) { mutableStateOf(item.selected) }.value
                    val colors = CheckboxDefaults.colors(
                        checkedColor = MaterialTheme.colorScheme.a,
                        checkmarkColor = MaterialTheme.colorScheme.b,
                        uncheckedColor = MaterialTheme.colorScheme.o.copy(alpha = 0.4f)
                    )
                    Checkbox(
                        checked = checked,
                        onCheckedChange = remember(onSelect, viewModel, item) {
                            CartItemCheckedChange(onSelect, viewModel, item)
                        },
                        colors = colors
                    )
                }
            }
        }
    }
}
