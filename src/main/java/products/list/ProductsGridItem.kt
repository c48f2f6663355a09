/*
 * Renders one grid cell: a product card for the paged pair at that index, wired to
 * ProductClickHandler, plus a visibility timer that reports an ad impression. Visibility comes
 * from GridItemVisibility over the list state. When the item is visible and its trackingId has
 * neither a pending job nor a seen mark, it launches ProductSeenSuspendAction. If the item leaves
 * the screen while that job is still running, the job is cancelled.
 */
package products.list

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import products.ProductsViewState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.pricing.ProductBo
import app.products.card.ProductCard
import app.analytics.TrackerEventResult

class ProductsGridItem(
    val filter: ProductsViewState,
    val onClick: (Any?) -> Unit,
    val listState: LazyListState
) : @Composable (LazyItemScope, Int, Any?) -> Unit {
    @Composable
    override fun invoke(
        p1: LazyItemScope,
        p2: Int,
        p3: Any?
    ) {

        // Placeholders arrive as null and render nothing, so they get neither a card nor tracking.
        if (p3 == null) return
        val product: ProductBo = (p3 as Pair<*, *>).second as ProductBo
        val trackerResult = TrackerEventResult.current
        val scope = rememberCoroutineScope()
        // Pending jobs are keyed by trackingId, and a slug enters seenSlugs only after its delay
        // completes.
        val jobs = remember { mutableMapOf<String, Job>() }
        val seenSlugs = rememberSaveable { mutableSetOf<String>() }
       val topFollowing = (
               filter.vendorsWithCards.run {
                   isNotEmpty() && contains(product.code)
               }
               )
        ProductCard(
            Modifier.fillMaxWidth(1.0f).fillMaxHeight(1.0f),
            product,
            topFollowing,
            false,
            p2.toLong(),
            false,
            null,
            ProductClickHandler(onClick, product, trackerResult, scope, p2)
        )

        val slug = product.trackingId
        if (slug != null) {
            val isVisible = snapshotFlow(GridItemVisibility(listState, p2)).collectAsState(false)
            val containsKey = jobs.containsKey(slug)
            // Recomposition re-runs this check. The jobs key stops a second launch while one is
            // pending, and seenSlugs stops one after tracking has happened.
            if (isVisible.value && !containsKey && !seenSlugs.contains(slug)) {
                println("XYZ launch " + product.trackingId)
                jobs[slug] = scope.launch {
                    ProductSeenSuspendAction(seenSlugs, slug, trackerResult, scope, product).invokeSuspend(this)
                }
            }
            // Leaving the screen before the delay is over drops the pending impression
            if (!isVisible.value) {
                val job = jobs[slug]
                if (job != null && job.isActive) {
                    jobs[slug]?.cancel()
                    jobs.remove(slug)
                }
            }
        }

    }
}
