/*
 * Lays out the search screen as a column: a search bar whose hint and barcode button depend on
 * whether navigation arguments name a store, a divider, then one body chosen by state.searchState.
 * User input becomes SearchAction values passed to onAction, with handler objects remembered per
 * onAction so recomposition reuses them.
 */
package app.search.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import designsystem.SearchBar
import compose.navigation.NavDestination
import ro.ixnenia.bringo.ma.R
import app.search2.SearchAction
import app.search2.SearchScreenViewState
import app.search2.SearchTab
import kotlin.text.isNullOrBlank

@Composable
fun SearchScreenContent2(
    state: SearchScreenViewState,
    onAction: (SearchAction) -> Unit,
    destinationValues: Map<Class<out NavDestination>, NavDestination>,
    navBackStackEntry: NavBackStackEntry,
) {
    val modifier = Modifier
    Column(modifier) {


        // The query from navigation only decides focus: opening with an empty one makes the bar
        // request focus.
        val queryText = state.navArgs.searchString
        // A null or blank slug means a search outside any store; slug "" gives the
        // common_search_anything hint, a slug such as "abc" gives common_search_products.
        val isStoreSearch = !state.navArgs.storeSlug.isNullOrBlank()
        val hintText = stringResource(
            when {
                isStoreSearch -> R.string.common_search_products
                else -> R.string.common_search_anything
            }
        )

        // Barcode search is offered only inside a store.
        val onBarcodeClick: (() -> Unit)? = if (state.navArgs.storeSlug.isBlank()) {
            null
        } else {
            { onAction(SearchAction.SearchByBarcode) }
        }

        // onSearch submits state.searchString, the text currently typed, not the query from
        // navigation.
        SearchBar(
            modifier = Modifier.padding(horizontal = 20.dp),
            hint = hintText,
            query = state.searchString,
            requestFocus = queryText.isEmpty(),
            onQueryChange = remember(onAction) { SearchQueryChangeHandler(onAction) },
            onSearch = { onAction(SearchAction.SubmitSearch(state.searchString)) },
            onBarcodeClick = onBarcodeClick,
        )
        Spacer(Modifier.height(12.dp))
        HorizontalDivider()

        when (state.searchState) {
            // The store group flag is true only when source equals "store_group" exactly; a null
            // vendorName is passed as an empty string.
            SearchTab.Result.INSTANCE -> SearchResult(
                state.searchString,
                state.productListType,
                state.navArgs.source == "store_group",
                destinationValues,
                navBackStackEntry,
                state.navArgs.vendorName.orEmpty(),
            )

            // Tapping a recent entry submits it as a new search; the delete lambda wraps the entry
            // in DeleteRecentSearch.
            SearchTab.Recent.INSTANCE -> RecentSearches(
                state.recentSearchList,
                remember(onAction) { SuggestionClickHandler(onAction) },
                { onAction(SearchAction.DeleteRecentSearch(it)) }
            )

            // A refinement tap submits its string plus the item; the last lambda submits whatever
            // text is typed now.
            SearchTab.Suggest.INSTANCE -> {
                SuggestionsScreen(
                    state.searchRefinementsList,
                    state.noRefinements,
                    state.showPersonalisedPromotions,
                    remember(onAction) { RefinementClickHandler(onAction) },
                    { onAction(SearchAction.SubmitSearch(state.searchString)) }
                )
            }
        }
    }
}
