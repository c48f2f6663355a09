/*
 * Keeps the empty-state flag in step with a condition over list scroll, search text and the flag
 * itself. snapshotFlow re-evaluates the condition whenever Compose state it reads changes,
 * distinctUntilChanged drops repeated values, and BooleanStateSetter writes each new value back.
 * invoke suspends for as long as the calling coroutine stays active.
 */
package app.store.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.distinctUntilChanged

internal class LoadingFlowCollector(
    private val listState: LazyListState,
    private val searchText: MutableState<String>,
    private val showEmptyState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        snapshotFlow { ShowEmptyStateCondition(listState, searchText, showEmptyState).invoke() as Boolean }
            .distinctUntilChanged()
            .collect(
                BooleanStateSetter(
                    showEmptyState
                )
            )
    }
}
