/*
 * Adds a loading-or-retry footer item to a lazy list until paging reports that appending has
 * reached its end.
 */
package app.ui.components2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems

fun LazyListScope.addLazyPagingItems(
    modifier: Modifier,
    lazyPagingItems: LazyPagingItems<*>,
) {
    if (!lazyPagingItems.loadState.append.endOfPaginationReached) {
        item {
            RetryItemContent(modifier, lazyPagingItems)
        }
    }
}
