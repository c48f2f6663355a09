package app.orders.data

// Collects the account's boolean flow and resets the local cart id to "" whenever it emits false.
class CartLoadingCollector(private val viewModel: CartViewModel) {
    suspend fun collect() {
        // Suspends for as long as the logged-in flow keeps emitting.
        viewModel.accountInteractor.getSession().collect(CartLoadingEmitter(viewModel))
    }

    class CartLoadingEmitter(private val viewModel: CartViewModel) : kotlinx.coroutines.flow.FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // A true emission leaves the current cart id unchanged.
            if (!value) {
                viewModel.localCartId.value = ""
            }
        }
    }
}
