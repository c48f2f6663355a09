/*
 * Handles each new sticky header index. It stores the index in shared state, then launches
 * ScrollToIndexEffect on the category list state. The state is written before the launch, so the
 * effect sees the new index. Because of the launch, emit returns without waiting for the scroll,
 * and upstream collection is not held up.
 */
package app.store.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ScrollOffsetEmitter(
    private val coroutineScope: CoroutineScope,
    private val currentStickyHeaderIndex: MutableState<Int>,
    private val categoryListState: LazyListState
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        currentStickyHeaderIndex.value = value
        coroutineScope.launch {
            ScrollToIndexEffect(categoryListState, currentStickyHeaderIndex)()
        }
    }
}
