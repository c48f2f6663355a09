/*
 * Suspend effect that requests a samples refresh for the active cart only when a cart exists, is
 * synced and unchanged, nothing is loading and checkout is enabled.
 */
package app.orders.ui

import app.orders.ui.CartAction.SamplesRefresh
import app.orders.data.CartViewState
import app.ui.lazylist.UiEvent
import kotlinx.coroutines.CoroutineScope

class CartCheckoutEffect(
    private val cartState: CartViewState,
    private val onEvent: (UiEvent) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(scope: CoroutineScope) {
        val cart = cartState.cart ?: return
        if (cart.isChanged || !cart.isSynced || cartState.loading || !cartState.isCheckoutEnabled) return
        onEvent(SamplesRefresh(cartState.activeCartId))
    }
}
