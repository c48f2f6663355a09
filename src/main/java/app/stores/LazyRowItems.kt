/*
 * Feeds a list of stores into a LazyListScope as one lazy item per store. Each call builds a new
 * key factory, mapper, accessor and renderer from the constructor values. It then registers
 * items.size entries, and each entry's body delegates to the renderer by its index.
 */
package app.stores

import app.analytics.Analytics
import app.ui.lazylist.UiEvent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import store.Store
/**
 * Used as a lambda on LazyListScope; each call rebuilds its helpers from the current items list.
 */
class LazyRowItems(
    val items: List<Store>,
    val horizontalSpacing: Float,
    val itemContent: (UiEvent) -> Unit,
    val rowState: LazyListState,
    val focusedItemKeys: MutableSet<Long>,
    val scope: CoroutineScope,
    val rowVisibilityTracker: Analytics
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val keyFactory = StoreKeyFactory()
        val itemCount = items.size
        val contentType = IndexedItemMapper(keyFactory, items)
        val accessor = ListItemAccessor(items)

        // this.scope is the coroutine scope property, because the bare name scope in this method
        // means the LazyListScope parameter.
        val renderer = TypeStoreItemRenderer(
            items,
            horizontalSpacing,
            itemContent,
            rowState,
            focusedItemKeys,
            this.scope,
            rowVisibilityTracker
        )
        scope.items(itemCount, contentType, accessor) { index -> renderer.Content(this, index) }
    }
}
