/*
 * Jumps without animation to item selectedCategoryIndex + indexOffset. For example, index 3,
 * indexOffset 1 and scrollOffset 100.7 give item 4 with offset -(100 - 20) = -80.
 */
package app.store.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

internal class ScrollToOffsetCoroutine(
    private val listState: LazyListState,
    private val indexOffset: Int,
    private val scrollOffset: Float,
    private val selectedCategoryIndex: State<Int>
) {
    suspend operator fun invoke() {
        listState.scrollToItem(
            index = selectedCategoryIndex.value + indexOffset,
            scrollOffset = -(scrollOffset.toInt() - 20)
        )
    }
}
