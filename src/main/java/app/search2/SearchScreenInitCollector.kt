/*
 * Watches the search text and the active search tab together. While the suggestion tab is active
 * and the text has at least three characters, it submits facet parameters built from the
 * navigation arguments plus the text. Every combined emission also resets the selected filter to
 * null. The collect call keeps this suspended while the flows go on emitting.
 */
package app.search2

import app.search3.SearchRefinements
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

internal suspend fun CoroutineScope.initSearchScreen(viewModel: SearchViewModel) {
    // The transform first runs only after both flows have produced a value, then again on each
    // change of either one.
    combine(
        viewModel.searchString,
        viewModel.searchBarState,
        transform = { searchString: String?, searchFocus: SearchTab ->
            if (!searchString.isNullOrEmpty() &&
                searchFocus == SearchTab.Suggest.INSTANCE &&
                searchString.length >= 3
            ) {
                // For example, "ab" on the suggestion tab submits nothing, while "abc" does.
                // isSuperstore is true only when the navigation source equals "store_group".
                viewModel.searchRefinements.submit(
                    value = SearchRefinements.FacetParams(
                        storeSlug = viewModel.navArgs.storeSlug,
                        storeId = viewModel.navArgs.storeId,
                        vendorId = viewModel.navArgs.vendorId,
                        vendorName = viewModel.navArgs.vendorName,
                        isSuperstore = viewModel.navArgs.source == "store_group",
                        campaignSlug = viewModel.navArgs.campaignSlug,
                        storeType = viewModel.navArgs.storeType,
                        searchBy = searchString,
                    ),
                )
            }

            viewModel.selectedFilter.value = null
        },
    ).collect()
}
