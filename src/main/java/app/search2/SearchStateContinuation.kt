/*
 * Assembles a SearchScreenViewState from the view model's nav args and the given tab, query,
 * recent searches, refinements, endpoint, promotion flag and error.
 */
package app.search2

import app.banner2.ApiEndpoint
import app.core.errors.ErrorInfo
import recentsearch.db.RecentSearchEntity

/**
 * Builds the search screen state from the combined inputs.
 */
internal class SearchStateContinuation(
    private val viewModel: SearchViewModel
) {
    suspend operator fun invoke(
        screenState: SearchTab,
        query: String,
        filterItems: List<RecentSearchEntity>,
        refinements: List<SearchResultItem>?,
        productListType: ApiEndpoint,
        filtersOnly: Boolean,
        showPersonalisedPromotions: Boolean,
        error: ErrorInfo<*>?
    ): SearchScreenViewState {
        val navArgs = viewModel.navArgs
        // Refinements are kept only on the Suggest tab. On any other tab, or when the refinements
        // are null, the list is empty.
        val searchRefinements = if (screenState == SearchTab.Suggest.INSTANCE) {
            refinements
        } else {
            null
        } ?: emptyList()
        // A non-null error goes through viewModel.handleError before it enters the state. A null
        // error leaves the state's error null.
        val handledError = error?.let { viewModel.handleError(it) }

        return SearchScreenViewState(
            navArgs = navArgs,
            searchState = screenState,
            searchString = query,
            recentSearchList = filterItems,
            searchRefinementsList = searchRefinements,
            productListType = productListType,
            showPersonalisedPromotions = showPersonalisedPromotions,
            error = handledError
        )
    }
}
