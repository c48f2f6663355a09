/*
 * Renders one card in a horizontal product row and times its ad impression. It reads the paged
 * pair at the given index and draws a ProductCard whose taps go through ProductTapHandler. For
 * products with a trackingId, it watches RowItemVisibility over the list state. The jobs map and
 * seenIds set are shared across items by the caller, so items with the same trackingId share one
 * pending timer and one seen mark.
 */
package products.list

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.paging.compose.LazyPagingItems
import products.ProductsViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import app.pricing.ProductBo
import app.products.card.ProductCard
import productcard.trackViewProductAd
import tracking.Tracker

class ProductsRowItem(
    val pagingItems: LazyPagingItems<Pair<Int, ProductBo>>,
    val padding: Dp,
    val filter: ProductsViewState,
    val onClick: (Any?) -> Unit,
    val selection: Tracker,
    val scope: CoroutineScope,
    val listState: LazyListState,
    val jobs: MutableMap<String, Job>,
    val seenIds: MutableSet<String>
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        // Indexing LazyPagingItems can trigger page loads, and a null slot is a placeholder that
        // draws nothing.
        val item = pagingItems[p2]
        if(item==null)
            return
        val product = item.second

        // Here padding serves as the card width, not as spacing.
        val modifier = Modifier.width(padding).fillMaxHeight(
            fraction = 1.0f
        )

        val topFollowing = (
                filter.vendorsWithCards.run {
                    isNotEmpty() && contains(product.code)
                }
                )

        ProductCard(
            modifier,
            product,
            topFollowing,
            false,
            p2.toLong(),
            false,
            null,
            ProductTapHandler(onClick, product, selection, scope, p2)
            )
        val t = product.trackingId
        if (t != null) {
            val isVisible = snapshotFlow(RowItemVisibility(listState, p2)).collectAsState(false)
            val containsKey = jobs.containsKey(t)
            if (isVisible.value && !containsKey && !seenIds.contains(t)) {
                jobs[t] = scope.launch {
                    delay(1000)
                    // Catches a cancellation arriving as the delay ends, so a card that has left
                    // the screen is neither marked seen nor tracked.
                    ensureActive()
                    seenIds.add(t)
                    trackViewProductAd(selection, scope, product)
                }
            }
            // Leaving the screen before the delay is over drops the pending impression
            if (!isVisible.value) {
                val job = jobs[t]
                if (job != null && job.isActive) {
                    jobs[t]?.cancel()
                    jobs.remove(t)
                }
            }
        }

    }
}
