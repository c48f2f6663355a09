/*
 * Holds the search screen's state: navigation arguments, tab, typed text, recent searches, result
 * rows and loading, error and promotion flags.
 */
package app.search2

import app.banner2.ApiEndpoint
import app.core.errors.ErrorInfo
import recentsearch.db.RecentSearchEntity
import ro.ixnenia.bringo.search.navigation.SearchNavigationSubgraph

/**
 * Only navArgs is required; a fresh state opens on the Recent tab with empty text and lists.
 */
data class SearchScreenViewState(
    val navArgs: SearchNavigationSubgraph.SearchScreenNavigationNode.NavArgs,
    val searchState: SearchTab = SearchTab.Recent.INSTANCE,
    val searchString: String = "",
    val recentSearchList: List<RecentSearchEntity> = emptyList(),
    val searchRefinementsList: List<SearchResultItem> = emptyList(),
    val noRefinements: Boolean = false,
    val productListType: ApiEndpoint? = null,
    val showPersonalisedPromotions: Boolean = false,
    val loading: Boolean = false,
    val error: ErrorInfo<*>? = null,
) {
}
