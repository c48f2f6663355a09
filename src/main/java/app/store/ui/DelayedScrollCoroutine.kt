/*
 * Waits 300 ms, then animates the list to index 1; cancelling during the wait skips the scroll.
 */
package app.store.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.delay

internal class DelayedScrollCoroutine(
    private val listState: LazyListState
) {
    suspend operator fun invoke() {
        delay(300)
        listState.animateScrollToItem(1)
    }
}
