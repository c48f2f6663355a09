/*
 * Renders one filter button per category. A tap stores the category's index in pageState and
 * launches a coroutine that scrolls the list to that index with the fixed offset. Highlighting
 * reads selectedPageState, which is separate from pageState. The button is marked selected only
 * when that state equals the button's index.
 */
package app.categories.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import categories.CategoryWithProducts
import app.ui.components2.FilterButton
import app.lazylist.LazyItemScope
import app.runtime.RowContentRenderer

class LazyItemContent(
    private val categories: List<CategoryWithProducts>,
    private val pageState: MutableIntState,
    private val coroutineScope: CoroutineScope,
    private val lazyListState: LazyListState,
    private val selectedPageState: MutableIntState,
    private val scrollOffset: Int
) : RowContentRenderer {

    @Composable
    override fun render(scope: LazyItemScope, index: Int) {
        // Destructuring takes only the first component of the category-with-products entry.
        val (category) = this.categories[index]
        FilterButton(
            modifier = Modifier.padding(
                end = 10.dp,
            ),
            text = category.name,
            onClick = remember(pageState, index, coroutineScope, lazyListState) {
                {
                    // The index is written before the coroutine starts, so the scroll target read
                    // inside it is already the tapped index.
                    pageState.intValue = index
                    coroutineScope.launch {
                        lazyListState.scrollTo(
                            itemIndex = pageState.intValue,
                            scrollOffset = scrollOffset,
                            pageState = pageState
                        )
                    }
                }
            },
            isSelected = selectedPageState.intValue == index
        )
    }
}
