/*
 * Fills a lazy row with one item per entry of the view state's categoriesList. Keys, content types
 * and item content are delegated to adapter objects built from that same list.
 */
package app.categories.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import app.categories2.CategoryHomeScreenViewState
import keys.KeySelector
import kotlinx.coroutines.CoroutineScope
import n1.s1_2

internal class CategoryLazyRowContent(
    private val categoryState: CategoryHomeScreenViewState,
    private val homeState: s1_2,
    private val scope: CoroutineScope,
    private val lazyListState: LazyListState,
    private val rowSource: s1_2,
    private val columns: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        val categoriesList = categoryState.categoriesList
        // Count, key, contentType and itemContent all read the same list reference. This keeps
        // each index given by the lazy list pointing at the same category in every adapter.
        lazyRow.items(
            count = categoriesList.size,
            key = IndexedItemAdapter(KeySelector(1), categoriesList),
            contentType = ItemKeyProvider(categoriesList),
            itemContent = LazyItemContent(
                categoriesList,
                homeState,
                scope,
                lazyListState,
                rowSource,
                columns
            )
        )
    }
}
