/*
 * Collects the cart repository's action flow for as long as the calling coroutine runs, and passes
 * each action to the view model's event tracking.
 */
package app.orders.data

import kotlinx.coroutines.flow.FlowCollector

class CartViewModelInitFunction(val viewModel: CartViewModel) {
    suspend operator fun invoke() {
        viewModel.cartRepository.cartActionsFlow.collect(CartEventCollector(viewModel))
    }

    class CartEventCollector(val viewModel: CartViewModel) : FlowCollector<CartRepository.CartAction> {
        override suspend fun emit(value: CartRepository.CartAction) {
            // Catching here keeps one failing event from ending collection of the whole flow.
            try {
                viewModel.trackCartEvent(value)
            } catch (e: Exception) {
                // tracking failures are ignored
            }
        }

    }
}
