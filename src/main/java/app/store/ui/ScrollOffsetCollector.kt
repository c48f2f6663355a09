/*
 * Follows list scrolling and the selected category to keep the sticky header index and the
 * category list in step. snapshotFlow re-runs StickyFooterIndex whenever Compose state it reads
 * changes, such as the list's scroll position or selectedCategoryIndex. Only changed, non-null
 * indices reach ScrollOffsetEmitter. The collection itself suspends in the caller's coroutine, and
 * the scroll for each emission is launched into the stored scope.
 */
package app.store.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

internal class ScrollOffsetCollector(
    private val listState: LazyListState,
    private val selectedCategoryIndex: State<Int>,
    private val categoryHeaderHeightPx: Float,
    private val restaurantItemHeightPx: Float,
    private val scope: CoroutineScope,
    private val currentStickyHeaderIndex: MutableState<Int>,
    private val categoryListState: LazyListState
) {
    // coroutineScope is the scope this collection runs in; emissions launch into the outer scope
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        snapshotFlow {
            StickyFooterIndex(
                listState = listState,
                coroutineScope = coroutineScope,
                selectedCategoryIndex = selectedCategoryIndex,
                categoryHeaderHeightPx = categoryHeaderHeightPx,
                restaurantItemHeightPx = restaurantItemHeightPx,
            )
        }
            .filterNotNull()
            .distinctUntilChanged()
            .collect(
                ScrollOffsetEmitter(
                    coroutineScope = scope,
                    currentStickyHeaderIndex = currentStickyHeaderIndex,
                    categoryListState = categoryListState
                )
            )
    }
}
