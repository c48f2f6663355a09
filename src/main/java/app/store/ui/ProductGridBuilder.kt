/*
 * Fills a lazy grid in order. When a header group exists, it adds an image item (only if
 * filterState has type items) and a sticky search header for that group. It then adds one
 * ProductItem per store in section. A null section or a null stores list adds no products.
 */
package app.store.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import app.analytics.Analytics
import app.stores.data.StoresViewState
import app.store.mapper.StoreGroup
import kotlinx.coroutines.CoroutineScope

class ProductGridBuilder(
    private val header: StoreGroup?,
    private val section: StoreGroup?,
    private val filterState: StoresViewState,
    private val itemKey: Int,
    private val onClick: (Any) -> Unit,
    private val gridState: j0.a1_2,
    private val expandedState: State<*>,
    private val seenIds: MutableSet<Long>,
    private val scope: CoroutineScope,
    private val loader: Analytics,
    private val query: String
) : (LazyGridScope) -> Unit {
    override operator fun invoke(lazyGridScope: LazyGridScope) {
        header?.let { priceGroup ->
            if (filterState.typeItems.isNotEmpty()) {
                // The image item spans itemKey cells through ItemIdFactory.
                lazyGridScope.item(null, ItemIdFactory(itemKey), null, composableLambdaInstance(1409217958, true, CacheImageItem(priceGroup)))
            }
            lazyGridScope.stickyHeader(null, null, composableLambdaInstance(-1921081502, true, StickyHeaderSearch(priceGroup, onClick)))
        }
        // Each store's list index becomes ProductItem's itemKey, and all items share seenIds,
        // scope and loader.
        section?.stores.orEmpty().forEachIndexed { index, product ->
            lazyGridScope.item(null, null, null, composableLambdaInstance(-866562678, true, ProductItem(product, onClick, gridState, index, expandedState, seenIds, scope, loader, query)))
        }
    }
}
