/*
 * Drives the loyalty cards screen: the repository's card flow and the stored asked-vendor list are
 * combined with loading and error state into one LoyaltyViewState. Actions open a card's edit
 * route, record when to ask again about adding a vendor's card, or delete a card and then reload
 * the cards through the get-cards use case. Each request reports progress and failures through
 * loadingState and errorManager.
 */
package app.loyalty

import androidx.lifecycle.viewModelScope
import app.core.errors.ErrorManager2
import app.loyalty.bo.AskedVendorBo
import app.loyalty.bo.UserLoyaltyCardBo
import app.loyalty.ui.CardAction
import app.ui.lazylist.UiEvent
import app.viewmodel2.BaseViewModel
import app.resource.Result
import app.resource.collectState
import app.usecase.invoke
import compose.navigation.NavigationManager
import compose.navigation.NavigationOptions
import flow.SharingStarted2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import loyalty.domain.GetLoyaltyCardsUseCase
import loyalty.domain.RemoveLoyaltyCardUseCase
import ro.ixnenia.bringo.loyalty.navigation.LoyaltyNavigationSubgraph
import ro.ixnenia.bringo.loyalty.navigation.LoyaltyNavigationSubgraphImpl

class LoyaltyViewModel(
    private val loyaltyRepository: LoyaltyRepository,
    private val loyaltyUseCase: GetLoyaltyCardsUseCase,
    private val deleteLoyaltyCardUseCase: RemoveLoyaltyCardUseCase,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager
) : BaseViewModel(errorManager, navigationManager) {

    val cards: Flow<List<UserLoyaltyCardBo>> = loyaltyRepository.getVendorsFlow()

    /**
     * Reads the vendors data store on the IO dispatcher and drops repeated equal lists, so the
     * combined state isn't rebuilt for unchanged data.
     */
    val askedVendors = loyaltyRepository.localDataSource.let {
        AskedVendorsFlow(
            it.vendorsDataStoreManager.get().observeSettings()
        ).flowOn(it.dispatchers.io).distinctUntilChanged()
    }

    /**
     * The loading flag is set only while loading and no cards are held yet, so a reload over
     * existing cards keeps them on screen.
     */
    val cardsState: StateFlow<LoyaltyViewState> = combine(
        cards, askedVendors, loadingState.asFlow(), errorManager.errorFlow()
    ) { cards, asked, isLoading, error ->
        LoyaltyViewState.EMPTY.copy(
            cards = cards,
            vendorsAsked = asked,
            loading = isLoading && cards.isEmpty(),
            error = error
        )
    }.stateIn(viewModelScope, SharingStarted2.LargeWhileSubscribed, LoyaltyViewState.EMPTY)


    /** The store's card beside its header, or its button: opens that card's edit screen. */
    fun onVendorCardClick(card: UserLoyaltyCardBo) = submitAction(CardAction.AddEditCard(card.id))

    override suspend fun processAction(action: UiEvent) {
        when (action) {
            is CardAction.AddEditCard -> {
                // A null cardId is passed as -1, e.g. AddEditCard(null) builds the route with
                // cardId = -1.
                navigate(
                    LoyaltyNavigationSubgraphImpl.LoyaltyRouteNodeI.buildRoute(
                        cardId = (action.cardId ?: -1)
                    ),
                    NavigationOptions()
                )
            }

            is CardAction.AskAddCard -> {
                // Reuses the stored index of the vendor whose code matches ignoring case, e.g.
                // "ABC" matches "abc"; an unknown vendor gets index -1.
                val index = cardsState.value.vendorsAsked?.find {
                    it.code.equals(
                        action.vendorCode,
                        true
                    )
                }?.index ?: -1
                val vendor = AskedVendorBo(
                    index = index,
                    code = action.vendorCode,
                    nextAskTime = action.time
                )
                loyaltyRepository.updateCard(vendor)
            }

            is CardAction.DeleteCard -> {
                // Deletion runs in its own coroutine, so processAction returns, and the base
                // handler runs, without waiting for the delete.
                viewModelScope.launch {
                    deleteLoyaltyCardUseCase(action.id).collectState(loadingState, errorManager).collect {
                        // A deleted card leaves the list once the cards are loaded again.
                        if (it is Result.AddressResultSuccess<*>) loadCards()
                    }
                }
            }
        }
        // Every action, handled above or not, also goes to the base handler
        super.processAction(action)
    }


    /** Loads the user's cards again; loading and errors show through this view model. */
    suspend fun loadCards() {
        // The empty collect is what runs the use case flow; its emitted values aren't used here.
        loyaltyUseCase(GetLoyaltyCardsUseCase.GetLoyaltyCardsParams).collectState(loadingState, errorManager).collect {}
    }
}
