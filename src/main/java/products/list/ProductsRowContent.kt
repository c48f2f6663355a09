/*
 * Fills a lazy row with one ProductsRowItem per paging item, using a single renderer that carries
 * the tracker, scope, list state, jobs map and seen-id set. Because the jobs map and seen set come
 * from the caller, impression state outlives this builder and is shared by every item.
 * addLazyPagingItems then appends its entries, sized to the card width given by padding and to
 * ProductCardHeight.
 */
package products.list

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.paging.compose.LazyPagingItems
import products.ProductsViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import loading.addLazyPagingItems
import app.pricing.ProductBo
import productcard.ProductCardHeight
import tracking.Tracker

class ProductsRowContent(
    val pagingItems: LazyPagingItems<Pair<Int, ProductBo>>,
    val padding: Dp,
    val filter: ProductsViewState,
    val onClick: (Any?) -> Unit,
    val selection: Tracker,
    val scope: CoroutineScope,
    val listState: LazyListState,
    val jobs: MutableMap<String, Job>,
    val seenIds: MutableSet<String>
): (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        p1.items(
            pagingItems.itemCount,
            null,
            null,
            ProductsRowItem(
                pagingItems,
                padding,
                filter,
                onClick,
                selection,
                scope,
                listState,
                jobs,
                seenIds
            )
        )
        p1.addLazyPagingItems(
            modifier = Modifier.size(padding, ProductCardHeight),
            pagingItems = pagingItems
        )
    }
}
