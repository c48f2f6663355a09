/*
 * Draws the store card for one lazy list index and reports a store view to analytics the first
 * time that card is seen as visible. Content looks up the store, draws it with StoreCard, then
 * turns ItemIndexMatcher's visibility check into state through snapshotFlow, which starts at
 * false. When that state is true and the store id is not yet in the caller-owned impression set,
 * the id is recorded and the event is sent on the given coroutine scope. Because the set comes
 * from outside, it lives longer than one composition of a single item.
 */
package app.stores

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analytics.Analytics
import app.analytics.params.ViewStoreRequest
import app.ui.lazylist.UiEvent
import store.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TypeStoreItemRenderer(
    private val items: List<Store>,
    private val width: Float,
    private val onAction: (UiEvent) -> Unit,
    private val listState: LazyListState,
    private val impressionTracker: MutableSet<Long>,
    private val coroutineScope: CoroutineScope,
    private val analytics: Analytics
) {

    @Composable
    fun Content(scope: LazyItemScope, index: Int) {
        val store = items[index]
        val modifier = Modifier.width(width.dp)

        StoreCard(modifier, store, onAction)

        val storeId = store.id
        val isVisibleState = snapshotFlow(remember(listState, index) {
            ItemIndexMatcher(listState, index)
        }).collectAsState(initial = false)
        // Report the store view only the first time its card becomes visible
        val isTracked = impressionTracker.contains(storeId)
        if (isVisibleState.value && !isTracked) {
            // The id is added before launching, so a recomposition that happens while the send is
            // pending finds it in the set and does not send again.
            impressionTracker.add(storeId)
            coroutineScope.launch {
                val paramsBuilder = ViewStoreRequest.ViewStoreParams.ViewStoreParamsBuilder()
                paramsBuilder.storeSection = store.type
                paramsBuilder.storeName = store.name
                paramsBuilder.vendorName = store.vendorName
                analytics.sendEvent(
                    ViewStoreRequest.ViewStoreRequestBuilder(
                        ViewStoreRequest.ViewStoreParams(paramsBuilder)
                    ).build()
                )
            }
        }
    }
}
