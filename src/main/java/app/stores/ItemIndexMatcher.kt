package app.stores

import androidx.compose.foundation.lazy.LazyListState

// True while the item at the given index is among the visible items of the list.
class ItemIndexMatcher(
    private val listState: LazyListState,
    private val index: Int,
) : Function0<Boolean> {

    /**
     * Returns false before the first layout, when no items are visible. Otherwise it scans the
     * visible items for the index.
     */
    override fun invoke(): Boolean {
        val items = listState.layoutInfo.visibleItemsInfo
        return if (items.isEmpty()) {
            false
        } else {
            var result = false
            for (item in items) {
                if (item.index == index) {
                    result = true
                    break
                }
            }
            result
        }
    }
}
