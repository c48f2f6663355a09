package app.orders.data

import kotlinx.coroutines.flow.FlowCollector

class CartViewModelInitFunction(val viewModel: CartViewModel) {
    suspend operator fun invoke() {
        viewModel.cartRepository.events.collect(CartEventCollector(viewModel))
    }

    class CartEventCollector(val viewModel: CartViewModel) : FlowCollector<CartRepository.CartEvent> {
        override suspend fun emit(value: CartRepository.CartEvent) {
            // Catching here keeps a tracking failure from ending collect, so later cart actions
            // are still tracked.
            try {
                viewModel.trackCartEvent(value)
            } catch (e: Exception) {
                // tracking failures are ignored
            }
        }

    }
}
