/*
 * Exposes the current address screen state by combining the address stream, the loading flag and
 * the error manager's errors into one StateFlow. Construction starts the stream. Each combined
 * emission goes through StateContinuation, which passes errors back to handleError.
 */
package addresses

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.core.errors.ErrorEscalator
import app.core.errors.ErrorInfo
import app.core.errors.ErrorManager2
import app.geolocation.AddressesStreamUseCase
import app.geolocation.SaveAddressUseCase
import app.resource.extractData
import app.viewmodel2.BaseViewModel
import compose.navigation.NavigationManager
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CurrentAddressViewModel(
    savedStateHandle: SavedStateHandle,
    currentAddressUseCase: AddressesStreamUseCase,
    saveAddressUseCase: SaveAddressUseCase,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager,
) : BaseViewModel(errorManager, navigationManager) {

    val currentAddress: AddressesStreamUseCase = currentAddressUseCase

    init {
        // Starts the address stream: state follows the stored address while it is collected.
        viewModelScope.launch { currentAddress.submit(AddressesStreamUseCase.DefaultInstance) }
    }

    /**
     * combine emits only after all three flows have each emitted once, so until then the state is
     * EMPTY. Upstream work stops five seconds after the last collector leaves.
     */
    val state: StateFlow<CurrentAddressViewState> = combine(
        // The stream's errors go through handleError, whose 78001 (no stored address) is no error to show.
        currentAddress.resultFlow.extractData(null, loadingState, object : ErrorEscalator by errorManager {
            override suspend fun escalate(errorInfo: ErrorInfo<*>) { handleError(errorInfo) }
        }),
        loadingState.asFlow(),
        errorManager.errorFlow()
    ) { currentAddress, loading, error ->
        StateContinuation(this)(currentAddress, loading, error)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), CurrentAddressViewState.EMPTY)

    override suspend fun handleError(error: ErrorInfo<*>): ErrorInfo<*>? {
        // Code 78001 is returned unchanged instead of going to the base handler, so it still
        // reaches the state's error field through StateContinuation.
        if (error.code != 78001) {
            return super.handleError(error)
        }
        return error
    }
}
