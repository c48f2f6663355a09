package app.orders.ui

import app.orders.data.CartViewState

/**
 * Reload button of the shared-cart changes banner: asks for the cart and its participants again.
 */
internal class ReloadEvreVelClick(
    private val onReload: (CartAction) -> Unit,
    private val viewModel: CartViewState,
) : () -> Unit {
    override fun invoke() {
        onReload(CartAction.RefreshCartAndParticipants)
    }
}
