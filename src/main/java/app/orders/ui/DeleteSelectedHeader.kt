/*
 * Adds a sticky header to a lazy list for the products in `items`. The header shows a delete label
 * whose text follows the selection size, and a cancel label at the far end. Tapping the delete
 * label runs `DeleteSelectedProductsClick` with the presenter, the cart, the delete callback and
 * the same list. Tapping cancel runs `ListClickAction` on that list.
 */
package app.orders.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.orders.data.CartViewState
import app.orders.mapping.OrderBo
import app.ui.lists.ListClickAction
import ro.ixnenia.bringo.ma.R

/**
 * Sticky header shown while products are selected: deletes the selection or cancels it.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.deleteSelectedHeader(
    presenter: CartViewState,
    cartState: OrderBo,
    onDelete: (OrderBo) -> Unit,
    items: SnapshotStateList<*>,
) {
    // `stickyHeader` needs the `ExperimentalFoundationApi` opt-in above, and it keeps this row
    // pinned at the top while the list scrolls beneath it.
    stickyHeader {
        // The error color at 5% alpha is composited over the background, so the tint stays opaque
        // whenever the background is opaque, and the rows scrolling under the header stay hidden.
        Row(
            modifier = Modifier
                .height(54.dp)
                .fillMaxWidth()
                .background(
                    MaterialTheme.colorScheme.error.copy(alpha = 0.05f)
                        .compositeOver(MaterialTheme.colorScheme.background),
                )
                .padding(horizontal = 20.dp),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .clickable(
                        onClick = remember(cartState, onDelete, presenter) {
                            // Only `cartState`, `onDelete` and `presenter` are keys, so the
                            // handler keeps the list it was first given until one of them changes.
                            DeleteSelectedProductsClick(presenter, cartState, onDelete, items)
                        },
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // `items.size` picks the plural form and also fills the number in the text, so 3
                // selected picks the form for 3 and shows 3.
                Text(
                    text = pluralStringResource(
                        R.plurals.orders_cart_delete_selected_products,
                        items.size,
                        items.size,
                    ),
                    modifier = Modifier.padding(end = 20.dp),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            // The weighted spacer takes all free width, which pushes the cancel label to the end
            // of the row.
            Spacer(Modifier.weight(1f))
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .clickable(onClick = remember { ListClickAction(items, 1) }),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(R.string.orders_on_cancel_order_action_cancel),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
    }
}
