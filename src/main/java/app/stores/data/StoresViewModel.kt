package app.stores.data

import androidx.lifecycle.viewModelScope
import app.ui.lazylist.UiEvent
import app.stores.domain.StoresFlowUseCase
import app.core.errors.ErrorManager2
import app.stores.ui.StoresAction
import app.viewmodel2.BaseViewModel
import compose.navigation.NavigationManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn

/**
 * ViewModel responsible for managing store listing UI state.
 * Combines repository data, search queries, loading state, and errors.
 */
class StoresViewModel(
    typesWithStoresUseCase: StoresFlowUseCase,
    storesRepository: StoresRepository,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager
) : BaseViewModel(errorManager, navigationManager) {

    // Subject for managing search query updates
    private val searchQuery = MutableStateFlow<String?>("")

    // Combined reactive state for the store screen
    val state: StateFlow<StoresViewState> = combine(
        storesRepository.currentlyAvailableTypesList,
        searchQuery.debounce(250L),
        loadingState.asFlow(),
        errorManager.errorFlow(),
        StoresStateCombiner(this)::combine
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), StoresViewState.Companion.EMPTY)

    /**
     * ClearSearch is consumed here and never reaches the base class; every other action falls
     * through to super.
     */
    override suspend fun processAction(action: UiEvent) {
        if (action is StoresAction.ClearSearch) {
            // Null, not an empty string: after the 250 ms debounce the combiner's contains check
            // matches no store against null, so typeItems empties while unfilteredTypeItems stays
            // complete.
            searchQuery.value = null
            return
        }
        super.processAction(action)
    }
}
