/*
 * Holds the view state for a product list screen. It reads navigation arguments from saved state
 * and maps the list type to an API endpoint. It then merges the loading and error flows into one
 * state stream, and sends the up action to BaseViewModel.
 */
package products

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.banner2.ApiEndpoint
import app.events.ProductsListAction
import app.core.errors.ErrorManager2
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import compose.navigation.NavigationManager
import ro.ixnenia.bringo.products.navigation.ProductsNavigationSubgraph
import app.viewmodel2.BaseViewModel

class ProductsListViewModel(
    savedStateHandle: SavedStateHandle,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager,
) : BaseViewModel(errorManager, navigationManager) {
    /**
     * listType and storeSlug must be present, or !! throws when the view model is built. This must
     * stay above uiState, whose initialValue reads it during construction.
     */
    val navArgs = ProductsNavigationSubgraph.ProductsListNavigationNode.NavArgs(
        listType = savedStateHandle["listType"]!!,
        storeSlug = savedStateHandle["storeSlug"]!!,
        storeName = savedStateHandle["storeName"],
        vendorName = savedStateHandle["vendorName"],
    )

    /**
     * Each emission copies the current value, so only loading and error change. For example,
     * "top-sales" gives TopSales(storeSlug) and an unknown type gives null. Lazily delays
     * collection until the first subscriber.
     */
    val uiState: StateFlow<ProductsListViewState> = combine(
        loadingState.asFlow(),
        errorManager.errorFlow(),
    ) { loading, error ->
        uiState.value.copy(loading = loading, error = error)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = ProductsListViewState(
            listType = when (navArgs.listType) {
                "top-sales" -> ApiEndpoint.TopSales(storeSlug = navArgs.storeSlug)
                "latest-products" -> ApiEndpoint.LatestProducts(storeSlug = navArgs.storeSlug)
                else -> null
            },
            storeName = navArgs.storeName,
            vendorName = navArgs.vendorName,
            loading = false,
            error = null
        )
    )

    /**
     * The list screen's own actions; the only one leaves the list.
     */
    fun onAction(action: ProductsListAction) {
        when (action) {
            ProductsListAction.NavigateUp -> navigateUp()
        }
    }
}
