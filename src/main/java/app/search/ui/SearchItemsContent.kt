package app.search.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.search2.SearchResultItem

/**
 * The whole row is clickable and hands the item back unchanged. Each SearchResultItem subtype
 * draws its own row content.
 */
@Composable
internal fun SearchItemsContent(
    item: SearchResultItem,
    onAction: (SearchResultItem) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onAction(item) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        when (item) {
            is SearchResultItem.SearchCategoryBo -> CategorySearchField(item)
            is SearchResultItem.SearchSuggestionBo -> SearchIconLabel(item)
            is SearchResultItem.SearchInStoreItem -> CategoryHeader(item)
            is SearchResultItem.Store -> NamedRow(item)
            is SearchResultItem.SearchProductBo -> ImageTitleRow(item)
        }
    }
}
