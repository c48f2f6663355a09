/*
 * Backs the screen for adding a voucher whose code comes from the navigation arguments. The state
 * is rebuilt from the loading and error flows and always shows that argument's code. Saving shows
 * a loader, sends the request, then either shows a confirmation through the error manager and goes
 * back, or reports the error.
 */
package app.loyalty

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.core.errors.ErrorInfo
import app.core.errors.ErrorManager2
import app.loyalty.ui.VoucherAction
import app.util3.ActivityUtils
import app.viewmodel2.BaseViewModel
import app.ui.lazylist.UiEvent
import compose.navigation.NavigationManager
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import ro.ixnenia.bringo.loyalty.navigation.VouchersNavigationSubgraph
import ro.ixnenia.bringo.ma.R
import app.resource.Result

class VouchersAddViewModel(
    savedStateHandle: SavedStateHandle,
    private val loyaltyRepository: LoyaltyRepository,
    private val context: Context,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager
) : BaseViewModel(errorManager, navigationManager) {
    private val navArgs: VouchersNavigationSubgraph.VouchersAddNavigationNode.NavArgs
    val state: StateFlow<VouchersAddState>

    init {
        // A missing "code" key makes the `!!` throw while the view model is being created.
        navArgs = VouchersNavigationSubgraph.VouchersAddNavigationNode.NavArgs(savedStateHandle.get<String>("code")!!)
        state = combine(loadingState.asFlow(), errorManager.errorFlow()) { loading, error ->
            VouchersAddState(navArgs.code, loading, error)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), VouchersAddState(code = navArgs.code))
    }

    suspend fun saveVoucher(code: String) {
        loadingState.show()
        val remoteSource = loyaltyRepository.remoteSource
        // The identity mapper returns the executor's result type unchanged for the checks below.
        val result = remoteSource.networkRequestExecutor.execute({ remoteSource.addVoucherContinuation(code) }, { it })
        // The loader is hidden before the result is inspected, so it clears on both success and
        // error.
        loadingState.hide()
        if (result is Result.AddressResultSuccess<*>) {
            val details = ErrorInfo.ErrorDetails(null, ActivityUtils.getString(context, R.string.loyalty_voucher_added))
            // The success message goes through the error manager's escalate path.
            errorManager.escalate(details)
            navigateUp()
        } else if (result is Result.ResultError<*>) {
            val errorInfo = result.error
            // If the server sends no message, the generic error text is used so the user still
            // sees a reason.
            val updated = if (errorInfo.message == null) errorInfo.copy(message = ActivityUtils.getString(context, R.string.common_err_generic)) else errorInfo
            errorManager.report(updated)
        }
    }

    /**
     * SaveVoucher is awaited here and not forwarded to the base class; all other actions are.
     */
    override suspend fun processAction(action: UiEvent) {
        if (action is VoucherAction.SaveVoucher) {
            saveVoucher(action.code)
        } else {
            super.processAction(action)
        }
    }
}
