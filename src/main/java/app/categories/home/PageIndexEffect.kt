/*
 * Watches listState's computed first index and, for each distinct value, stores it in pageState
 * and scrolls lazyListState to it through PageIndexCollector. The observed list and the scrolled
 * list are separate parameters. The function suspends until its coroutine is cancelled.
 */
package app.categories.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import app.categories2.CategoryHomeScreenViewState
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun PageIndexEffect(
    listState: LazyListState,
    offset: Int,
    viewState: CategoryHomeScreenViewState,
    lazyListState: LazyListState,
    pageState: MutableIntState,
) {
    snapshotFlow {
        // snapshotFlow re-runs this block whenever snapshot state it reads changes. The grid flag
        // is true only for the LIST_GRID layout.
        listState.firstIndex(offset, viewState.type == CategoryHomeScreenLayoutType.LIST_GRID)
    }
        .distinctUntilChanged()
        .collect(PageIndexCollector(lazyListState, pageState))
}
