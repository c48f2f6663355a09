/*
 * Drives the store home screen. It reads navigation arguments from the saved state, exposes the
 * address and coordinate flows, and combines the store details result, session, loading flag and
 * error stream into one view state. Each extracted flow reports its loading and errors into the
 * shared loadingState and errorManager, which the combined state also observes. Starting the data
 * load is handed to StoreHomeInitializer once, at construction. The flash-cart notice flag is read
 * from and written to shared preferences.
 */
package app.stores.data

import account.core.AccountInteractor
import app.addresses.AddressesInteractor
import app.cart.OrdersInteractor
import app.core.errors.ErrorManager2
import app.resource.extractData
import app.stores.domain.StoreDetailsUseCase
import app.store.ui.StoreAction
import app.ui.lazylist.UiEvent
import app.viewmodel2.BaseViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import compose.navigation.NavigationManager
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ro.ixnenia.bringo.stores.navigation.StoresNavigationSubgraph.StoreHomeNavigationSubgraph.StoreHomeNavigationNode.NavArgs

class StoreHomeViewModel(
    savedStateHandle: SavedStateHandle,
    val storeDetailsUseCase: StoreDetailsUseCase,
    val addressesInteractor: AddressesInteractor,
    val ordersInteractor: OrdersInteractor,
    private val storesLocalDataSource: StoresLocalDataSource,
    accountInteractor: AccountInteractor,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager
) : BaseViewModel(errorManager, navigationManager) {
    /**
     * Missing optional arguments fall back to an empty cart id, -1 for the main store, an empty
     * tab and showing delivery info. storeSlug is required, and a missing value throws at
     * construction.
     */
    val navArgs = run {
        val localCartId = savedStateHandle.get<String>("localCartId") ?: ""
        val mainStoreId = savedStateHandle.get<Long>("mainStoreId") ?: -1L
        val selectTab = savedStateHandle.get<String>("selectTab") ?: ""
        val showDeliveryInfo = savedStateHandle.get<Boolean>("showDeliveryInfo") ?: true
        val storeSlug = savedStateHandle.get<String>("storeSlug")!!
        NavArgs(storeSlug, mainStoreId, localCartId, selectTab, showDeliveryInfo)
    }
    /**
     * Starts as null, and routes its loading and failures into the shared loadingState and
     * errorManager.
     */
    val addressesState = addressesInteractor.getAddressesFlow()
        .extractData(null, loadingState, errorManager)
    private val isUserLoggedFlow = accountInteractor.getSession()

    /** The delivery coordinates the store details are loaded for. */
    val locationFlow = addressesInteractor.getCoordinatesFlow()
        .extractData<Pair<Double, Double>?>(null, loadingState, errorManager)

    /**
     * flashCartInfoShown is read from preferences only when one of the four flows emits. A write
     * made in processAction therefore appears in the state only on that flow's next emission. The
     * combined state is active only while collected, and stays alive for 5000 ms after the last
     * collector leaves.
     */
    val viewState = combine(
        storeDetailsUseCase.resultFlow.extractData(null, loadingState, errorManager),
        isUserLoggedFlow,
        loadingState.asFlow(),
        errorManager.errorFlow(),
    ) { store, isUserLogged, loading, error ->
        StoreHomeViewState(
            store = store,
            isUserLogged = isUserLogged,
            flashCartInfoShown = storesLocalDataSource.isFlashCartInfoShown(),
            navArgs = navArgs,
            loading = loading,
            error = error
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = StoreHomeViewState(
            store = null,
            isUserLogged = false,
            flashCartInfoShown = storesLocalDataSource.isFlashCartInfoShown(),
            navArgs = navArgs,
            loading = false,
            error = null,
        )
    )

    init {
        viewModelScope.launch {
            // Runs in viewModelScope, so the initializer's work is cancelled when the view model
            // is cleared.
            StoreHomeInitializer(this@StoreHomeViewModel).start()
        }
    }

    override suspend fun processAction(action: UiEvent) {
        when (action) {
            is StoreAction.FlashCartInfoShown -> {
                // Uses the same key that isFlashCartInfoShown reads. apply() updates the in-memory
                // preferences at once and writes to disk asynchronously.
                storesLocalDataSource.sharedPrefsManager.preferences.edit().putBoolean(
                    "orders_flash_cart_info_shown",
                    true
                ).apply()
            }

            else -> super.processAction(action)
        }
    }
}
