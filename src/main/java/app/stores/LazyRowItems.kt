package app.stores

import app.visibility.RowVisibilityTracker
import app.lazylist.d0_2
import app.lazylist.k0_2
import timeout.m0_2
import store.Store
import app.runtime.i_2

/**
 * Used as a lambda on d0_2; each call rebuilds its helpers from the current items list.
 */
class LazyRowItems(
    val items: List<Store>,
    val horizontalSpacing: Float,
    val itemContent: Function1<*, *>,
    val rowState: k0_2,
    val focusedItemKeys: Set<*>,
    val scope: m0_2,
    val rowVisibilityTracker: RowVisibilityTracker
) : (d0_2) -> Unit {

    override fun invoke(scope: d0_2) {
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
            i_2(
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
