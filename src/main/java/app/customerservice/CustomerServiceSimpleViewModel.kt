package app.customerservice

import account.core.AccountInteractor
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.core.errors.ErrorManager
import app.viewmodel2.BaseViewModel
import compose.navigation.NavigationManager
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import flow.y1_2

class CustomerServiceSimpleViewModel(
    accountInteractor: AccountInteractor,
    customerServiceRepository: CustomerServiceRepository,
    savedStateHandle: SavedStateHandle,
    errorManager: ErrorManager,
    navigationManager: NavigationManager
) : BaseViewModel(errorManager, navigationManager) {
    /**
     * combine waits until all three flows have emitted once. Until then stateIn exposes EMPTY.
     */
    val state = combine(
        CustomerServiceUrlFlow(accountInteractor.userFlow, customerServiceRepository),
        loadingState.observeLoading(),
        errorManager.errorHolder.observeErrors(),
    ) { customerServiceUrlResult, loading, error ->
        CustomerServiceSimpleViewState(
            customerServiceUrl = customerServiceUrlResult.getOrNull(),
            loading = loading,
            error = if (error != null) handleError(error) else null
        )
    }.stateIn(
        viewModelScope,
        y1_2.a_2.a(2),
        CustomerServiceSimpleViewState.EMPTY
    )
}
