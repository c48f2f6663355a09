/*
 * Picks an index for the sticky footer from the lazy list's visible items, shifted back by the
 * scroll offset state and clamped to zero. When neither the footer rule nor the offset rules
 * apply, it returns null.
 */
package app.store.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import app.listing.LazyItems

class StickyFooterIndex(
    private val lazyListState: LazyListState,
    private val lazyItems: LazyItems,
    private val scrollOffset: State<Int>,
    private val minOffset: Float,
    private val maxOffset: Float,
) : () -> Int? {

    override fun invoke(): Int? {
        val items = lazyListState.layoutInfo.visibleItemsInfo
        // Prefer the visible footer item; otherwise fall back to the third visible item's offset
        val footer = items.lastOrNull { it.key == "footer" }
        if (footer != null) {
            // Example: footer index 10 with scrollOffset 3 gives 10 - 4 = 6; any negative result
            // becomes 0.
            return (footer.index - (scrollOffset.value + 1)).let { if (it >= 0) it else 0 }
        } else {
            val lastItem = items.getOrNull(2)
            if (lastItem != null) {
                // An offset below minOffset subtracts only scrollOffset, and one above maxOffset
                // subtracts one more; an offset within the range falls through to null.
                if (lastItem.offset < minOffset) return (lastItem.index - (scrollOffset.value)).let { if (it >= 0) it else 0 }
                if (lastItem.offset > maxOffset) return (lastItem.index - (scrollOffset.value + 1)).let { if (it >= 0) it else 0 }
            }
        }
        return null
    }
}
