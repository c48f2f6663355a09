package app.search.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.search2.SearchResultItem

/**
 * One refinement row: each SearchResultItem subtype draws its own row content. The row itself takes
 * no clicks; SearchItemsContent passes a clickable modifier.
 */
@Composable
internal fun RefinementItem(
    modifier: Modifier,
    item: SearchResultItem,
) {
    Row(
        modifier = modifier,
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
