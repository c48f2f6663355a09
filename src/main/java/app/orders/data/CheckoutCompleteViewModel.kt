/*
 * Backs the checkout-complete screen. It rebuilds the navigation arguments from the saved state,
 * shows the vendor name as the title and starts a delayed step on creation. Back presses and the
 * order-details event both go to the order detail route.
 */
package app.orders.data

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.core.errors.ErrorManager2
import app.viewmodel2.BaseViewModel
import compose.navigation.NavigationManager
import app.ui.lazylist.UiEvent
import app.orders.ui.CheckoutCompleteUiEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ro.ixnenia.bringo.orders.navigation.CartsNavigationSubgraphImpl
import ro.ixnenia.bringo.orders.navigation.RootOrdersNavigationSubgraph

class CheckoutCompleteViewModel(
    savedStateHandle: SavedStateHandle,
    errorManager: ErrorManager2,
    navigationManager: NavigationManager,
) : BaseViewModel(errorManager, navigationManager) {
    /**
     * orderId must be in the saved state, or the !! throws while the view model is built;
     * vendorName may be null.
     */
    private val navArgs = CartsNavigationSubgraphImpl.CartNavigationSubgraphImpl.CheckoutCompleteNodeImpl.NavArgs(
        savedStateHandle.get<Long>("orderId")!!,
        savedStateHandle.get<String>("vendorName"),
    )

    val titleState = MutableStateFlow(navArgs.vendorName)

    init {
        viewModelScope.launch {
            CheckoutCompleteDelay(this@CheckoutCompleteViewModel).run()
        }
    }

    internal fun openOrderDetails() =
        navigate(RootOrdersNavigationSubgraph.OrderDetailSubgraph.orderDetailRoute(navArgs.orderId, false)) { }

    override suspend fun processAction(action: UiEvent) {
        when (action) {
            // Back does not simply leave the screen; it opens the order details, as the explicit
            // event does.
            UiEvent.Back, CheckoutCompleteUiEvent.OpenOrderDetails -> openOrderDetails()
            else -> super.processAction(action)
        }
    }
}
