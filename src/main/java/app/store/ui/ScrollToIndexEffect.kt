package app.store.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

/**
 * Scrolls the category list to the index held in the state, read when the effect runs.
 */
internal class ScrollToIndexEffect(
    private val listState: LazyListState,
    private val index: State<Int>,
) {
    suspend operator fun invoke() {
        listState.animateScrollToItem(index.value)
    }
}
