package app.search2

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.core.errors.ErrorManager2
import app.resource.Result
import app.search3.SearchByBarcodeUseCase
import app.viewmodel2.BaseViewModel
import barcode.BarcodeScanner
import compose.navigation.NavigationGraph
import compose.navigation.NavigationManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import ro.ixnenia.bringo.products.navigation.ProductsNavigationSubgraphImpl
import ro.ixnenia.bringo.search.navigation.SearchGraph
import ro.ixnenia.bringo.search.navigation.SearchNavigationSubgraph

/**
 * Lint flags a Context held by a ViewModel; the warning is suppressed because this one keeps a
 * Context reference.
 */
@SuppressLint("StaticFieldLeak")
class SearchByBarcodeViewModel(
    val context: Context,
    savedStateHandle: SavedStateHandle,

    val searchByBarcodeUseCase: SearchByBarcodeUseCase,
    val barcodeScanner: BarcodeScanner,
    val navigationGraphProvider: NavigationGraph,

    errorManager: ErrorManager2,

    navigationManager: NavigationManager,
) : BaseViewModel(
    errorManager = errorManager,
    navigationManager = navigationManager,
) {

    // Both arguments are required by the navigation node
    val navArgs = SearchNavigationSubgraph.SearchByBarcodeNavigationNode.NavArgs(
        savedStateHandle.get<String>("storeSlug")!!,
        savedStateHandle.get<Long>("mainStoreId")!!,
    )

    /** The running barcode lookup; a new scan cancels it. */
    var searchJob: Job? = null

    init {
        // Loading is marked as started at construction, so the first state built from the loading flow
        // reflects it.
        loadingState.show()
    }

    /**
     * combine emits only after both flows have produced a value, so until then collectors see
     * INITIAL.
     */
    val uiState: StateFlow<SearchByBarcodeViewState> = combine(
        loadingState.asFlow(),
        errorManager.errorFlow(),
    ) { loading, error ->
        SearchByBarcodeViewState(loading = loading, error = error)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = SearchByBarcodeViewState.INITIAL
    )

    /**
     * Looks the scanned barcode up in the store and opens the product found in its place; a
     * failed lookup is escalated and the scanner screen leaves, so the page the scan began on shows.
     */
    suspend fun searchByBarcode(barcode: String) {
        loadingState.show()
        val result = searchByBarcodeUseCase.doWork(SearchByBarcodeUseCase.Params(navArgs.storeSlug, barcode))
        loadingState.hide()
        when (result) {
            is Result.AddressResultSuccess -> (result.data as? Long)?.let { productId ->
                navigate(
                    ProductsNavigationSubgraphImpl.ProductDetailsDestination.buildRoute(
                        storeSlug = navArgs.storeSlug,
                        mainStoreId = navArgs.mainStoreId,
                        productId = productId,
                        storeName = null,
                        cartItemId = 0L,
                        categorySlug = null,
                        categoryName = null,
                        categoryCode = null,
                        localCartIdForConfig = "",
                        selectedVariantCode = null,
                    )
                ) { popUpTo(SearchGraph.SearchByBarcodeDestination.route) { inclusive = true } }
            }
            is Result.ResultError -> errorManager.escalate(result.error).also { navigateUp() }
            else -> Unit
        }
    }
}
