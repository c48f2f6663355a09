package app.stores

import app.visibility.RowVisibilityTracker
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import store.Store
import androidx.compose.runtime.internal.ComposableLambda
/**
 * Used as a lambda on LazyListScope; each call rebuilds its helpers from the current items list.
 */
class LazyRowItems(
    val items: List<Store>,
    val horizontalSpacing: Float,
    val itemContent: Function1<*, *>,
    val rowState: LazyListState,
    val focusedItemKeys: Set<*>,
    val scope: CoroutineScope,
    val rowVisibilityTracker: RowVisibilityTracker
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // Keys depend only on store id, never on position, so two stores sharing an id get the
        // same key.
        val keyFactory = StoreKeyFactory()
        val itemCount = items.size
        val contentType = IndexedItemMapper(keyFactory, items)
        val accessor = ListItemAccessor(items)

        scope.g(
            itemCount,
            contentType,
            accessor,
            androidx.compose.runtime.internal.composableLambdaInstance(
                2039820996,
                true,
                TypeStoreItemRenderer(
                    items,
                    horizontalSpacing,
                    itemContent,
                    rowState,
                    focusedItemKeys,
                    this.scope,
                    rowVisibilityTracker
                )
            )
        )
    }
}
