/*
 * Fills a lazy list with one SearchItemsContent row per result, then may append a view-all row
 * that calls onViewAll.
 */
package app.search.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.search2.SearchResultItem

class SearchResultsBuilder(
    private val items: List<SearchResultItem>,
    private val onAction: (SearchResultItem) -> Unit,
    private val onViewAll: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(loazyListScope: LazyListScope) {
        loazyListScope.items(items) { item ->
            SearchItemsContent(
                item,
                onAction
            )
        }
        // A full list of product suggestions gets a link to all results.
        if (items.size == 10 && items[0] is SearchResultItem.SearchProductBo) {
            // The size check runs first, so items[0] is read only on a list of 10; 9 items add no
            // row.
            loazyListScope.item("view_all") {
                ViewAllButton(
                    onViewAll
                )
            }
        }
    }
}
