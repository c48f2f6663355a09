package app.search2

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.core.errors.ErrorManager2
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
    private val barcodeInteractor: BarcodeScanner,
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

    /**
     * Reading job before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var job: Job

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
}
