/*
 * Fills a lazy list with two paged order sections, current then past. Each has an optional header,
 * one SectionItem per index and extra paging rows from addLazyPagingItems. Both share the click
 * handler and locale but keep separate selection states. The past section is withheld until the
 * current one has no more pages to append.
 */
package app.orders.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import androidx.compose.ui.res.stringResource
import app.ui.components2.addLazyPagingItems
import ro.ixnenia.bringo.ma.R
import java.util.Locale

class SectionedListContent(
    private val currentItems: LazyPagingItems<*>,
    private val pastItems: LazyPagingItems<*>,
    private val currentSelection: MutableIntState,
    private val onItemClick: (Any?) -> Unit,
    private val locale: Locale,
    private val pastSelection: MutableIntState
) : (LazyListScope) -> Unit {

    override operator fun invoke(scope: LazyListScope) {
        // The header is skipped for an empty first list, while its item and paging rows are still
        // added.
        if (currentItems.itemCount > 0) {
            scope.item {
                ActiveOrdersHeader(0, currentSelection)
            }
        }
        scope.items(currentItems.itemCount) { index ->
            SectionItem(currentItems, index, currentSelection, onItemClick, locale)
        }
        scope.addLazyPagingItems(Modifier, currentItems)
        // The second section follows once the first list has loaded its last page
        if (currentItems.loadState.append.endOfPaginationReached) {
            if (pastItems.itemCount > 0) {
                scope.item {
                    // pastSelection is read inside the item's composable, so a change to it
                    // recomposes this title bar.
                    OrderTitleBar(pastSelection.intValue, stringResource(R.string.orders_label_completed_orders))
                }
            }
            scope.items(pastItems.itemCount) { index ->
                SectionItem(pastItems, index, pastSelection, onItemClick, locale)
            }
            scope.addLazyPagingItems(Modifier, pastItems)
        }
    }
}
