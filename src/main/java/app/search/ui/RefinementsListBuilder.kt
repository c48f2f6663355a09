/*
 * Adds one RefinementItem row per entry to a lazy list; tapping a row anywhere across its full
 * width passes that entry to onSelect.
 */
package app.search.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import app.search2.SearchAction
import app.search2.SearchResultItem

class RefinementsListBuilder(
    private val items: List<SearchResultItem>,
    private val onAction: (SearchAction) -> Unit,
    private val onSelect: (SearchResultItem) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // No key is given, so rows are keyed by position and row state follows the index, not the
        // item.
        lazyListScope.items(items) { item ->
            RefinementItem(
                modifier = Modifier.fillMaxWidth().clickable { onSelect(item) },
                item = item,
            )
        }
    }
}
