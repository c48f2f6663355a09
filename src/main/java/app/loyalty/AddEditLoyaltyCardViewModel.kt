/*
 * Backs the add/edit loyalty card screen. Init reads the card id, vendor code and barcode from the
 * saved state, asks the build-card use case to resolve that code and barcode, and builds one view
 * state. That state merges the stored card with any card the use case finds, then combines it with
 * a single points-info fetch and the loading and error flows. Save and edit actions run in their
 * own coroutines in viewModelScope and are still passed to the base class.
 */
package app.loyalty

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.loyalty.ui.LoyaltyCardAction
import app.viewmodel2.BaseViewModel
import app.ui.lazylist.UiEvent
import compose.navigation.NavigationManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ro.ixnenia.bringo.loyalty.navigation.LoyaltyNavigationSubgraph
import app.core.errors.ErrorManager2
import app.analytics.Analytics
import barcode.BarcodeScanner
import app.loyalty.bo.UserLoyaltyCardBo
import app.loyalty.EditCardCoroutine.editCard
import loyalty.domain.AddLoyaltyCardUseCase
import loyalty.domain.EditLoyaltyCardUseCase
import loyalty.domain.BuildCardUseCase

class AddEditLoyaltyCardViewModel(
    savedStateHandle: SavedStateHandle,
    val context: Context,
    val loyaltyRepository: LoyaltyRepository,
    val editLoyaltyCardUseCase: EditLoyaltyCardUseCase,
    val addLoyaltyCardUseCase: AddLoyaltyCardUseCase,
    val buildCardUseCase: BuildCardUseCase,
    val analytics: Analytics,
    val barcodeInteractor: BarcodeScanner,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager
) : BaseViewModel(errorManager, navigationManager) {
    val navArgs: LoyaltyNavigationSubgraph.LoyaltyAddEditCardNavigationNode.NavArgs
    private val cardState: Flow<UserLoyaltyCardBo?>
    private val cardBuilderState: Flow<UserLoyaltyCardBo?>
    val state: StateFlow<UpdateLoyaltyCardViewState>

    init {
        // Each key must be present; if any is missing, the `!!` throws and the view model cannot
        // be created.
        navArgs = LoyaltyNavigationSubgraph.LoyaltyAddEditCardNavigationNode.NavArgs(
            savedStateHandle.get<Int>("cardId")!!,
            savedStateHandle.get<String>("vendorCode")!!,
            savedStateHandle.get<String>("barcode")!!
        )
        val cardId = navArgs.cardId
        val localSource = loyaltyRepository.localDataSource
        // Stored card matching the id from the navigation arguments
        cardState = loyaltyRepository.getVendorsFlow()
            .map { cards -> cards.firstOrNull { it.id == cardId } }
            .flowOn(localSource.dispatchers.io)
        // Emits once per collection; a failed fetch becomes null, which the state function turns
        // into an empty list.
        val vendorsFlow = flow { emit(loyaltyRepository.getPointsInfo().getOrNull()) }
        // Null results are dropped, so a lookup that finds nothing never replaces a card already
        // shown.
        cardBuilderState = buildCardUseCase.resultFlow.filterNotNull()
        // The card shown is whichever source emitted last, the stored card or a card the lookup
        // found; nothing starts until the flow is collected.
        val cardFlow = flow { emitAll(merge(cardState, cardBuilderState)) }
        // Runs as soon as the view model is created, whether or not anything collects `state` yet.
        viewModelScope.launch { buildCardUseCase.submit(BuildCardUseCase.Params(navArgs.vendorCode, navArgs.barcode)) }
        // combine emits only after all four flows have emitted, so EMPTY stays until the points
        // fetch completes; the upstream stays active for five seconds after the last subscriber
        // leaves.
        state = combine(cardFlow, vendorsFlow, loadingState.asFlow(), errorManager.errorFlow()) { card, vendors, loading, error ->
            AddEditLoyaltyStateFunction(this@AddEditLoyaltyCardViewModel)(card, vendors, loading, error)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), UpdateLoyaltyCardViewState.EMPTY)
    }

    /**
     * The save and edit coroutines are launched rather than awaited, so this returns before they
     * finish; every action, these two included, also reaches the base class.
     */
    override suspend fun processAction(action: UiEvent) {
        if (action is LoyaltyCardAction.SaveCard) {
            viewModelScope.launch { AddCardSuspendLambda(this@AddEditLoyaltyCardViewModel, action.loyaltyCardParams)(this) }
        } else if (action is LoyaltyCardAction.EditCard) {
            viewModelScope.launch { editCard(action.loyaltyCardParams) }
        }
        super.processAction(action)
    }
}
