package app.orders.ui

import androidx.compose.runtime.ProduceStateScope
import app.orders.data.CartViewModel

/**
 * Publishes the store (name, slug) of the current cart while that cart is not owned by the
 * current user, otherwise null.
 */
private class EvreVelStoreCollector(
    private val viewModel: CartViewModel
) {
    suspend fun ProduceStateScope<Pair<String, String>?>.collectEvreVelStore() {
        // Each state sets the value again. A missing cart, a cart with no store, or one the
        // current user owns all give null.
        viewModel.uiState.collect { state ->
            value =
                state.cart?.store
                    ?.takeIf { !state.isOwnedByCurrentUser }
                    ?.let { s ->
                        Pair(s.name, s.slug)
                    }
        }
    }
}
