/*
 * Collects the cart view model's state and records a single screen-view analytics event once a
 * settled cart appears, then cancels the given scope. invoke passes a CartStateCollector to
 * viewModel.uiState.collect. The collector reads the shared cartState and lastOwnerId holders, and
 * reports only while lastOwnerId matches the current cart owner.
 */
package app.orders.ui

import analytics.trackScreenView
import androidx.compose.runtime.MutableState
import app.analytics.Analytics
import app.orders.data.CartViewModel
import app.orders.data.CartViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

class CartCollectEffect(
    private val viewModel: CartViewModel,
    private val cartState: MutableState<CartViewState>,
    private val lastOwnerId: MutableState<Long?>,
    private val analytics: Analytics
) {
    class CartStateCollector(
        private val cartState: MutableState<CartViewState>,
        private val scope: CoroutineScope,
        private val lastOwnerId: MutableState<Long?>,
        private val analytics: Analytics
    ) : FlowCollector<CartViewState> {
        override suspend fun emit(cart: CartViewState) {
            // Emissions are skipped until lastOwnerId equals the owner id held in cartState, and
            // two nulls also count as a match; this check reads cartState, not the emitted cart.
            if (lastOwnerId.value != cartState.value.cart?.owner?.id) return

            val order = cart.cart ?: return
            // Waits for a cart that is loaded, synced and free of unsaved changes.
            if (order.isChanged || !order.isSynced || cart.loading) return
           analytics.trackScreenView(
                screenName = if (cartState.value.isOwnedByCurrentUser) "Cart" else "Shared Cart",
                additionalParams = mutableMapOf<String, String>().apply {
                    cartState.value.cart?.store?.vendorName?.let {
                        // vendor_name is added only for a non-blank name, and takeIf turns the
                        // empty map into null.
                        if (!it.isNullOrBlank()) put("vendor_name", it)
                    }
                }.takeIf { it.isNotEmpty() }
            )
            // When invoke runs in this scope, cancelling it stops collection, so only one screen
            // view is sent.
            scope.cancel()
        }
    }

    suspend operator fun invoke(scope: CoroutineScope) {
            viewModel.uiState.collect(CartStateCollector(cartState, scope, lastOwnerId, analytics))
        }
    }
