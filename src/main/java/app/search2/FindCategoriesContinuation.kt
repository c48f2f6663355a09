/*
 * Turns a category search response into category result rows for one store, with titles and images
 * chosen for the current language.
 */
package app.search2

import app.translation.LocalizedText
import app.util.AppIds
import ro.ixnenia.bringo.search.data.SearchCategoryResponseDto

internal suspend fun findCategories(
    dataSource: SearchRemoteDataSource,
    storeSlug: String,
    response: SearchCategoryResponseDto?,
): List<SearchResultItem.SearchCategoryItem>? {
    val language = dataSource.languagesInteractor.getCurrentLanguage().languageName
    // A null response or null data gives null, not an empty list. The hit count is passed to
    // AppIds.concat as a suffix only when positive: 12 hits gives " (12)", while zero or null
    // gives "". A missing localized name leaves the title empty.
    return response?.data?.map { category ->
        val title = LocalizedText.localizedName(
            language,
            null,
            category.translations,
        )
            ?.let { text ->
                AppIds.concat(text, category.nbHits?.takeIf { it > 0 }?.let { " ($it)" } ?: "")
            }
            .orEmpty()

        val imageUrl = LocalizedText.localizedImageUrl(
            language,
            category.translations,
        )
            .orEmpty()

        // Every row carries the store's slug, not the category's, and isClosed is always 0.
        SearchResultItem.SearchCategoryItem(
            isClosed = 0,
            slug = storeSlug,
            name = title,
            code = category.code,
            imageUrl = imageUrl,
        )
    }
}
