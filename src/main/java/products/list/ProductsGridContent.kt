/*
 * Fills a lazy list with an optional header followed by the paging items arranged as grid rows of
 * spanCount products. Each row is a single list item built by LazyGridRowItem around one shared
 * ProductsGridItem renderer. Spacers give top padding before the first row, spacing between rows
 * and bottom padding after the last. addLazyPagingItems then adds its own entries for the same
 * paging items.
 */
package products.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import products.ProductsViewState
import app.ui.lazylist.LazyGridRowItem
import grid.addItemSpacer
import loading.addLazyPagingItems
import app.pricing.ProductBo

class ProductsGridContent(
    val header: (@Composable () -> Unit)?,
    val pagingItems: LazyPagingItems<Pair<Int, ProductBo>>,
    val spanCount: Int,
    val filter: ProductsViewState,
    val onClick: (Any?) -> Unit,
    val listState: LazyListState
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        if(header!=null)
            p1.item(null, null, ProductsHeaderItem(header))

        val gridPadding = PaddingValues(horizontal = 20.dp)
        val spacing = 16.dp

        val itemContent = ProductsGridItem(filter, onClick, listState)

        // Number of grid rows, a partly filled last row included
        val managedCount = pagingItems.itemCount
        val scaledCount = spanCount
        // With 7 items and a spanCount of 3, 7 % 3 is 1, so there are 7/3 + 1 = 3 rows, while 6
        // items give exactly 2. spanCount must be positive, because zero throws on the modulo.
        val pageCount = if (managedCount % scaledCount == 0) {
            pagingItems.itemCount / scaledCount
        } else {
            pagingItems.itemCount / scaledCount + 1
        }

        repeat(pageCount) { index ->
            if (index == 0) {
                addItemSpacer(p1, gridPadding.calculateTopPadding())
            }

            p1.item(
                null,
                null,
                LazyGridRowItem(
                    gridPadding,
                    scaledCount,
                    spacing,
                    index,
                    pagingItems,
                    itemContent
                )
            )

            // Only the last row is followed by the bottom padding instead of the inter-row
            // spacing.
            if (index < pageCount - 1) {
                addItemSpacer(p1, spacing)
            } else {
                addItemSpacer(p1, gridPadding.calculateBottomPadding())
            }
        }


        p1.addLazyPagingItems(
            modifier = Modifier,
            pagingItems = pagingItems
        )
    }

}
