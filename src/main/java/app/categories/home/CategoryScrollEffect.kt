package app.categories.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
internal suspend fun CategoryScrollEffect(
    lazyListState: LazyListState, currentCategoryItemId: Int,
    columnIndex: MutableIntState,
) {
    // Each category takes two list items: its header and its content.
    val index = columnIndex.intValue*2 + currentCategoryItemId
    // Example: h() returning 3 with item id 1 gives index 3*2+1 = 7.
    lazyListState.f(index, 0)
}
