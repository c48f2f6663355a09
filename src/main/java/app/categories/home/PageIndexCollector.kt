/*
 * Collects page indices, stores each one in pageState, and animates the list to it.
 */
package app.categories.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector

class PageIndexCollector(
    private val lazyListState: LazyListState,
    private val pageState: MutableIntState
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // Negative indices are clamped, so for example -1 becomes 0. The stored value is then also
        // the scroll target.
        pageState.intValue = value.coerceAtLeast(0)
        lazyListState.animateScrollToItem(pageState.intValue, -500)
    }
}
