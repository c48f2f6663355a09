/*
 * Builds the carts screen state and handles its invite and navigation actions. Creation starts
 * four pieces of background work: escalating failed cart-invite events, running the load lambda,
 * refreshing carts for a signed-in user, and fetching the invite list. uiState merges the cart
 * summaries, the user profile, an invites list recomputed whenever loadDataRequested or the
 * session flow emits, and the loading flag into one CartsViewState. Accepting or declining an
 * invite goes through CartActionUseCase, and data is reloaded only after a success result.
 */
package app.orders.data

import android.content.Context
import androidx.lifecycle.viewModelScope
import account.core.AccountInteractor
import account.core.UserProfileBo
import app.cart.mapping.CartSimpleBo
import app.cart.mapping.EvreVelInviteBo
import app.core.errors.ErrorInfo
import app.core.errors.ErrorManager2
import app.orders.ui.CartAction
import app.orders.usecase.CartActionUseCase
import app.resource.Result
import app.resource.collectState
import app.settings2.SettingsInteractor
import app.ui.lazylist.UiEvent
import app.viewmodel2.BaseViewModel
import compose.navigation.NavigationGraph
import compose.navigation.NavigationManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ro.ixnenia.bringo.stores.navigation.StoresNavigationSubgraph

class CartsViewModel(
    val cartRepository: CartRepository,
    internal val settingsInteractor: SettingsInteractor,
    val accountInteractor: AccountInteractor,
    private val evreVelInviteAction: CartActionUseCase,
    val navigationGraphProvider: NavigationGraph,
    internal val context: Context,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager,
) : BaseViewModel(errorManager, navigationManager) {

    /**
     * This session flow is reused as the switch for loading invites. It and accountStateFlow must
     * stay declared above uiState, because initializers run in textual order and a property
     * declared later would still be null when combine reads it.
     */
    private val invitesEnabledFlow: Flow<Boolean> = accountInteractor.getSession()

    private val accountStateFlow = accountInteractor.getUserFlow()

    init {
        viewModelScope.launch {
            // Only error results are escalated; success results from this stream are ignored
            // here.
            cartRepository.getCartInviteEvents()
                .filter { it is Result.ResultError<*> }
                .collect {
                    // The cast cannot fail, because the filter above lets through only ResultError
                    // values.
                    errorManager.escalate((it as Result.ResultError<*>).error)
                }
        }

        // Runs a CartsViewModelLoadLambda built for this view model, passing the launched
        // coroutine's scope as its argument.
        viewModelScope.launch { CartsViewModelLoadLambda(this@CartsViewModel)(this) }

        viewModelScope.launch {
            // AccountInteractor.logout() answers whether a user is signed in.
            val loggedIn = accountInteractor.logout()

            if (loggedIn) {
                // The result is only logged; screen data comes from
                // cartRepository.cartSummaries.
                val data = cartRepository.refreshCarts().getOrNull()

                logger.logDebug(
                    """
                        localCartsFlow = ${data?.keys}
                    """.trimIndent()
                )
            } else {
                // Unlike the other logDebug calls here, this one is logged only when loggerReady
                // is true.
                if (loggerReady) logger.logDebug("Impossible to fetch all carts since user is not logged in.")
            }
        }

        viewModelScope.launch {
            // Its result is discarded; the invites shown come from the separate getEvreVelList
            // call made by InvitesFlowFunction.
            cartRepository.getEvreVelList()
        }
    }

    /**
     * combine emits only after each of the five sources has produced a value. Until then
     * subscribers see CartsViewState.empty, and SharingStarted.Eagerly starts collection in
     * viewModelScope at construction rather than at the first subscriber.
     */
    val uiState: StateFlow<CartsViewState> = combine(
        cartRepository.cartSummaries,
        accountStateFlow,
        combine(
            loadDataRequested,
            invitesEnabledFlow,
            InvitesFlowFunction(this)
        ),
        loadingState.asFlow(),
        errorManager.errorFlow()
    ) { carts: Map<String, CartSimpleBo>,
        accountState: UserProfileBo?,
        invites: List<EvreVelInviteBo>,
        isLoading: Boolean,
        error: ErrorInfo<*>? ->
        CartsViewState(
            carts = carts,
            currentUser = accountState,
            // Invites still waiting for an answer, then the ones already joined.
            invitesNewList = invites.filter { it.state == "New" },
            invitesActiveList = invites.filter { it.state != "New" },
            loading = isLoading,
            error = null
        )
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, CartsViewState.empty)

    /**
     * Every error is passed to errorManager.escalate, and null is returned in every case.
     */
    override suspend fun handleError(error: ErrorInfo<*>): ErrorInfo<*>? {
        errorManager.escalate(error)
        return null
    }

    override suspend fun processAction(action: UiEvent) {
        when (action) {
            is CartAction.OpenStoresList -> {
                // The subgraph is looked up by its class in the destinations map. If it is missing
                // or of another type, an IllegalStateException is thrown out of processAction.
                val storesNavigationSubgraph: StoresNavigationSubgraph =
                    navigationGraphProvider.destinations[StoresNavigationSubgraph::class.java] as? StoresNavigationSubgraph
                        ?: throw IllegalStateException(
                            "Unable to find '${StoresNavigationSubgraph::class.java}' destination."
                        )

                // Navigates to the subgraph's route with a StoresNavigator bound to this view
                // model.
                navigate(storesNavigationSubgraph.route, StoresNavigator(this@CartsViewModel))
            }

            is CartAction.EvreVelAccept -> {
                // Sends the "Accepted" action for this cart, with collectState given loadingState
                // and errorManager. Only a Result.AddressResultSuccess triggers reloadData, so any
                // other result skips the reload.
                evreVelInviteAction.invokeFlow(
                    CartActionUseCase.CartActionParams(
                        cartId = action.cartId,
                        action = "Accepted"
                    )
                )
                    .collectState(loadingState, errorManager)
                    .collect { result ->
                        if (result is Result.AddressResultSuccess<*>) {
                            reloadData()
                        }
                    }
            }

            is CartAction.EvreVelReject -> {
                // Follows the same flow as EvreVelAccept, differing only in the "Declined" action
                // string.
                evreVelInviteAction.invokeFlow(
                    CartActionUseCase.CartActionParams(
                        cartId = action.cartId,
                        action = "Declined"
                    )
                )
                    .collectState(loadingState, errorManager)
                    .collect { result ->
                        if (result is Result.AddressResultSuccess<*>) {
                            reloadData()
                        }
                    }
            }

            else -> {
                // Unmatched actions are logged and then passed to the base class implementation.
                logger.logDebug("processAction Action not implemented in viewModel : $action")
                super.processAction(action)
            }
        }
    }
}
