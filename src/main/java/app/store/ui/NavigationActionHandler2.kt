/*
 * Turns UI events from the store home screen into navigation calls. Four event kinds become routes
 * passed to the view model's navigate, and every other event goes to its submitAction. The handler
 * is itself a function from UiEvent to Unit, so it can be passed directly as a composable's action
 * callback. For each event it reads the shared view state once and fills route arguments from the
 * store and the nav args. The search and barcode branches look up the search subgraph by class in
 * the injected map, and the barcode and info branches cancel the optional sheet first.
 */
package app.store.ui

import androidx.compose.runtime.MutableState
import app.ui.lazylist.UiEvent
import app.stores.data.StoreHomeViewModel
import app.stores.data.StoreHomeViewState
import app.swipeable.Cancelable
import compose.navigation.NavigationOptions
import ro.ixnenia.bringo.search.navigation.SearchNavigationSubgraph
import ro.ixnenia.bringo.stores.navigation.StoresNavigation

/**
 * The subgraphs map is keyed by Class objects, and its values are cast to the expected type only
 * when a branch needs them.
 */
class NavigationActionHandler2(
    private val navigator: StoreHomeViewModel,
    private val subgraphs: Map<Class<*>, Any>,
    private val storeState: MutableState<StoreHomeViewState>,
    private val sheetController: Cancelable?,
) : (UiEvent) -> Unit {
    override fun invoke(action: UiEvent) {
        // The state is read once per event, so every argument within one branch comes from the
        // same state value.
        val viewState = storeState.value
        when (action) {
            is StoreAction.OpenSearch -> {
                // A safe cast gives null both when the key is missing and when the value has
                // another type, so either case reaches error(), which throws
                // IllegalStateException.
                val searchDestination = subgraphs[SearchNavigationSubgraph::class.java] as? SearchNavigationSubgraph
                    ?: error("Unable to find '${SearchNavigationSubgraph::class.java}' destination.")
                navigator.navigate(
                    searchDestination.searchRoute.createSearchScreenNavigation(
                        listType = if (viewState.store?.hasChildren == true) {
                            "store_group"
                        } else {
                            "store"
                        },
                        storeName = action.storeName,
                        storeSlug = action.storeSlug,
                        storeId = action.storeId,
                        mainStoreId = action.mainStoreId,
                        vendorName = action.vendorName,
                        vendorId = action.vendorId,
                        localCartId = viewState.navArgs.localCartId
                    ),
                    builder = NavigationOptions(),
                )
            }

            is NavigationEvent.SearchByBarcode -> {
                // The sheet is cancelled before the navigation call; a null controller skips this
                // step.
                sheetController?.cancel()
                val searchDestination = subgraphs[SearchNavigationSubgraph::class.java] as? SearchNavigationSubgraph
                    ?: error("Unable to find '${SearchNavigationSubgraph::class.java}' destination.")
                // The barcode route starts from the subgraph's startRoute, and its mainStoreId
                // comes from the nav args rather than from the event.
                val barcodeScreenRoute = searchDestination.startRoute
                val barcodeDestination =
                    barcodeScreenRoute.buildRoute(
                        mainStoreId = viewState.navArgs.mainStoreId,
                        storeSlug = action.storeSlug)
                navigator.navigate(barcodeDestination, NavigationOptions())
            }

            is StoreAction.ShowInfo -> {
                sheetController?.cancel()
                // The route comes from a string template, so the slug "abc" yields
                // "stores/home/abc/info".
                navigator.navigate(
                    "stores/home/${action.storeSlug}/info",
                    NavigationOptions(),
                )
            }

            is StoreAction.OpenStore -> {
                val destination =
                    StoresNavigation.StoreHomeNode.StoreDetailNode.resolveTabRouteWithDefaults(
                        slug = action.storeSlug,
                        mainStoreId = action.mainStoreId,
                        localCartId = viewState.navArgs.localCartId,
                    )
                navigator.navigate(destination, NavigationOptions())
            }

            else -> navigator.submitAction(action)
        }
    }
}
