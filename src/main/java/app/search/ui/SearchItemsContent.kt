/*
 * Draws one search result as a full-width RefinementItem; a click anywhere on the row passes that
 * same item back through onAction.
 */
package app.search.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.search2.SearchResultItem

@Composable
internal fun SearchItemsContent(
    item: SearchResultItem,
    onAction: (SearchResultItem) -> Unit
) {
    RefinementItem(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onAction(item) },
        item = item,
    )
}
