/*
 * Backs the voucher settings screen: on creation it loads all vouchers from the repository, and
 * redeeming a code calls the remote source and then reloads the list. The selected code, redeem
 * result, vouchers, loading and error flows are combined into one VouchersViewState. Loading is
 * started before each request and stopped once its result arrives.
 */
package app.loyalty

import androidx.lifecycle.viewModelScope
import app.core.errors.ErrorManager2
import app.loyalty.bo.VoucherBo
import app.loyalty.ui.VoucherAction
import app.resource.Result
import app.settings2.SettingsInteractor
import app.ui.lazylist.UiEvent
import app.viewmodel2.BaseViewModel
import compose.navigation.NavigationManager
import flow.SharingStarted2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class LoyaltySettingsViewModel(
    private val loyaltyRepository: LoyaltyRepository,
    private val settingsInteractor: SettingsInteractor,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager
) : BaseViewModel(errorManager, navigationManager) {
    val selectedCodeFlow = MutableStateFlow<String?>(null)
    val redeemFlow = MutableStateFlow<Result<*>?>(null)
    private val vouchersFlow = MutableStateFlow<List<VoucherBo>?>(null)


    init {
        startLoading()
        viewModelScope.launch {
            loadIfPointsChanged()
        }
    }

    /**
     * On success the list replaces vouchersFlow and loading stops; on error loading stops carrying
     * that error.
     */
    suspend fun loadIfPointsChanged() {
            when (val result = loyaltyRepository.getAllVouchers()) {
                is Result.AddressResultSuccess<*> -> {
                    vouchersFlow.value = result.data
                    stopLoading()
                }
                is Result.ResultError<*> -> stopLoading(result.error)
                else -> {}
            }
    }


    /**
     * A new view state is built whenever any of the five inputs changes; successMessage is always
     * null here, and the state starts as VouchersViewState.EMPTY.
     */
    val state = combine(
        selectedCodeFlow, redeemFlow, vouchersFlow, loadingState.asFlow(),
        errorManager.errorFlow()
    ) { code, redeem, vouchers, loading, error ->
        VouchersViewState(
            loading = loading, vouchers = vouchers, error = error,
            redeemStatus = redeem, selectedVoucherCode = code, successMessage = null
        )
    }.stateIn(viewModelScope, SharingStarted2.LargeWhileSubscribed, VouchersViewState.EMPTY)


    /**
     * Loading covers only the network call; on success it starts again for the reload, which
     * loadIfPointsChanged ends, and an error goes to the error manager.
     */
    suspend fun redeemVoucher(voucherCode: String) {
        startLoading()
        loyaltyRepository.remoteSource.networkRequestExecutor.execute(
            {
                loyaltyRepository.remoteSource.addVoucherContinuation(voucherCode)
            }, { it }).also {
            stopLoading()
            when (it) {
                is Result.AddressResultSuccess<*> -> {
                    startLoading()
                    viewModelScope.launch {
                        loadIfPointsChanged()
                    }
                }

                is Result.ResultError<*> -> errorManager.report(it.error)
                else -> {}
            }
        }
    }

    /**
     * Selecting a voucher pops back with its code under the key selectedCode; other actions go to
     * the base class.
     */
    override suspend fun processAction(action: UiEvent) {
        when (action) {
            is VoucherAction.SelectVoucher -> popBackStack(responseData = mutableMapOf("selectedCode" to action.voucher.code))
            is VoucherAction.SaveVoucher -> redeemVoucher(action.code)
            else-> super.processAction(action)
        }
    }
}
