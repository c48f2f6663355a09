/*
 * Backs the loyalty cards home screen by combining stored cards, asked-vendor settings, loading
 * state and errors into one state flow. It also turns UI events into navigation, vendor updates or
 * card deletion. The state flow lives in viewModelScope while collected and for five seconds after
 * the last subscriber leaves, starting from LoyaltyViewState.EMPTY. processAction reads
 * stateFlow.value, so vendor indexes come from the latest combined state.
 */
package app.loyalty

import androidx.lifecycle.viewModelScope
import app.core.errors.ErrorManager2
import app.loyalty.bo.AskedVendorBo
import app.loyalty.bo.UserLoyaltyCardBo
import loyalty.domain.GetLoyaltyCardsUseCase
import loyalty.domain.RemoveLoyaltyCardUseCase
import app.loyalty.ui.CardAction
import app.ui.lazylist.UiEvent
import app.viewmodel2.BaseViewModel
import compose.navigation.NavigationManager
import compose.navigation.NavigationOptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ro.ixnenia.bringo.loyalty.navigation.LoyaltyNavigationSubgraphImpl

class LoyaltyHomeViewModel(
    val loyaltyRepository: LoyaltyRepository,
    val loyaltyUseCase: GetLoyaltyCardsUseCase,
    val deleteLoyaltyCardUseCase: RemoveLoyaltyCardUseCase,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager
) : BaseViewModel(errorManager, navigationManager) {

    val cardsFlow: Flow<List<UserLoyaltyCardBo>> = loyaltyRepository.getVendorsFlow()
    /**
     * Settings are observed on the io dispatcher, and distinctUntilChanged drops repeated equal
     * vendor lists so the combined state is not rebuilt for them.
     */
    val locationsFlow: Flow<List<AskedVendorBo>> = AskedVendorsFlow(
            loyaltyRepository.localDataSource.vendorsDataStoreManager.get().observeSettings()
        ).flowOn(loyaltyRepository.localDataSource.dispatchers.io).distinctUntilChanged()
    val stateFlow = combine(
        cardsFlow,
        locationsFlow,
        loadingState.asFlow(),
        errorManager.errorFlow(),
        LoyaltyHomeStateCollector(this)::invoke
    ).stateIn(
        viewModelScope,
        kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(5_000),
        LoyaltyViewState.EMPTY
    )

    override suspend fun processAction(action: UiEvent) {
        when (action) {
            is CardAction.AddEditCard -> {
                // A null cardId reaches the route as -1.
                val id = action.cardId ?: -1
                val route = LoyaltyNavigationSubgraphImpl.LoyaltyRouteNodeI.buildRoute(cardId = id)
                navigate(route, NavigationOptions())
            }

            is CardAction.AskAddCard -> {
                // Matches the vendor code without regard to case, so "abc" finds a stored "ABC";
                // with no asked vendors or no match the index becomes -1.
                val currentVendorIndex = stateFlow.value
                    .vendorsAsked
                    ?.firstOrNull { it.code.equals(action.vendorCode, true) }
                    ?.index
                    ?: -1
                loyaltyRepository.updateCard(
                    AskedVendorBo(
                        action.vendorCode,
                        currentVendorIndex,
                        action.time
                    )
                )
            }

            is CardAction.DeleteCard -> {
                // Deletion runs in its own coroutine, so processAction goes on to the base handler
                // without waiting for it to finish.
                viewModelScope.launch {
                    DeleteCardLambda(this@LoyaltyHomeViewModel, action.id).invoke()
                }
            }

            else -> {}
        }
        // Every action, whether handled above or not, is also passed to the base view model.
        super.processAction(action)
    }
}
