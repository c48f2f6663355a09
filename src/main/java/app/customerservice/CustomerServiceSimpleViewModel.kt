/*
 * Builds the customer-service screen state by combining three flows: the support-link flow, which
 * fetches again on every user emission, the loading flag and the error flow. A failed link result
 * becomes a null URL, and a non-null error is passed through handleError. The flow stays hot in
 * viewModelScope while collected and for five seconds after the last collector leaves.
 */
package app.customerservice

import account.core.AccountInteractor
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.core.errors.ErrorManager
import app.core.errors.ErrorManager2
import app.viewmodel2.BaseViewModel
import compose.navigation.NavigationManager
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted

class CustomerServiceSimpleViewModel(
    accountInteractor: AccountInteractor,
    customerServiceRepository: CustomerServiceRepository,
    savedStateHandle: SavedStateHandle,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager
) : BaseViewModel(errorManager, navigationManager) {
    /**
     * combine emits only after every source has emitted once, so collectors see EMPTY until then.
     */
    val state = combine(
        CustomerServiceUrlFlow(accountInteractor.getUserFlow(), customerServiceRepository),
        loadingState.asFlow(),
        errorManager.errorFlow(),
    ) { customerServiceUrlResult, loading, error ->
        CustomerServiceSimpleViewState(
            customerServiceUrl = customerServiceUrlResult.getOrNull(),
            loading = loading,
            error = if (error != null) handleError(error) else null
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        CustomerServiceSimpleViewState.EMPTY
    )
}
