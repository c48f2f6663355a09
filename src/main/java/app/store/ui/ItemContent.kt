/*
 * Draws one store group as a card inside a lazy list item. It reads the list scroll to decide
 * whether the card collapses empty types, and it wraps the selected id set in a filter and a
 * favourites mapping.
 */
package app.store.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import app.store.mapper.StoreGroup
import app.stores.TypeWithStoresCard

class ItemContent(private val listState: LazyListState,
            private val storeTab: StoreGroup,
            private val selectedIds: Set<Long>,
            private val topPadding: Float,
            private val bottomPadding: Float,
            private val onItemClick: (Any) -> Unit) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // snapshotFlow reruns the IsGroupInView check whenever the scroll state it reads changes
        // and emits only changed results. The value is false until the first emission, and the
        // check object is rebuilt only when listState or storeTab changes.
        val fadeHeader = snapshotFlow(remember(listState, storeTab) { IsGroupInView(listState, storeTab) })
            .collectAsState(initial = false)
            .value
        TypeWithStoresCard(
            type = storeTab,
            collapseEmptyTypesEnabled = fadeHeader,
            filterStoresById = remember(selectedIds) { ExcludedIdsFilter(selectedIds) },
            mapToFavourite = remember(selectedIds) { CollectIdsAction(selectedIds) },
            horizontalMargin = topPadding,
            verticalSpacing = bottomPadding,
            onStoreClicked = onItemClick
        )
    }
}
