/*
 * Logs computed search items to analytics for a fixed store and source, each call launching its
 * own coroutine in the given scope so the caller returns without waiting.
 */
package app.search.ui

import app.analytics.Analytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import products.ItemsComputed

class ComputedItemsFetcher(
    private val scope: CoroutineScope,
    private val analytics: Analytics,
    private val storeId: String,
    private val source: String
) : (ItemsComputed) -> Unit {
    override fun invoke(computedItems: ItemsComputed) {
        scope.launch {
            analytics.logComputedSearchItems(
                storeId,
                source,
                computedItems
            )
        }
    }
}
