/*
 * Routes search-screen UI events to the view model, hiding the software keyboard first for the two
 * actions that leave typing. As a (UiEvent) -> Unit it fits any event callback, and state supplies
 * the store arguments for the barcode route.
 */
package app.search.ui

import androidx.compose.ui.platform.SoftwareKeyboardController
import compose.navigation.NavigationOptions
import ro.ixnenia.bringo.search.navigation.SearchGraph
import app.search2.SearchAction
import app.search2.SearchScreenViewState
import app.search2.SearchViewModel
import app.ui.lazylist.UiEvent

class ActionHandler(
    private val dismissible: SoftwareKeyboardController?,
    private val viewModel: SearchViewModel,
    private val state: SearchScreenViewState
) : (UiEvent) -> Unit {
    override fun invoke(action: UiEvent) {
        when (action) {
            is SearchAction.SubmitSearch -> {
                // The controller may be null, in which case ?. skips hiding and the submit still
                // goes through.
                dismissible?.hide()
                viewModel.submitAction(action)
            }

            is SearchAction.SearchByBarcode -> {
                dismissible?.hide()
                viewModel.navigate(
                    SearchGraph.SearchByBarcodeDestination.buildRoute(
                        state.navArgs.mainStoreId,
                        state.navArgs.storeSlug
                    ),
                    NavigationOptions()
                )
            }

            else -> viewModel.submitAction(action)
        }

    }
}
