/*
 * Callback for computed product items: it stores the total in shared mutable state, then launches
 * category tracking in the given scope.
 */
package app.categories.home

import androidx.compose.runtime.MutableState
import app.analytics.Analytics
import app.categories2.CategoryHomeScreenViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import products.ItemsComputed

internal class CategoryItemsEffect(
    private val scope: CoroutineScope,
    private val itemCountState: MutableState<Int?>,
    private val analytics: Analytics,
    private val categoryState: CategoryHomeScreenViewState,
) : (ItemsComputed) -> Unit {
    override fun invoke(computedItems: ItemsComputed) {
        itemCountState.value = computedItems.total
        // The count is set synchronously before the launch, so the UI sees it even while tracking
        // is still suspended.
        scope.launch {
            CategoryTrackingEffect(analytics, categoryState, computedItems)
        }
    }
}
