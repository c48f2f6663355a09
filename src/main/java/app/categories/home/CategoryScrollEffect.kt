package app.categories.home

import androidx.compose.foundation.lazy.LazyListState
import n1.s1_2

internal suspend fun CategoryScrollEffect(
    lazyListState: LazyListState, currentCategoryItemId: Int,
    columnIndex: s1_2,
) {
    // Each category takes two list items: its header and its content.
    val index = columnIndex.h()*2 + currentCategoryItemId
    // Example: h() returning 3 with item id 1 gives index 3*2+1 = 7.
    lazyListState.f(index, 0)
}
