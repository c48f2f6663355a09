/*
 * Reacts to each Boolean emitted by the view model's uiState. True calls refreshPricesWithBackoff,
 * and false clears cachedPrices and republishes the prices. observe suspends until the flow
 * completes or its coroutine is cancelled.
 */
package products

import kotlinx.coroutines.flow.FlowCollector

class FavouriteProductsObserver(private val viewModel: FavouriteProductsViewModel) {

    suspend fun observe() {
        viewModel.uiState.collect(FavouriteFlagCollector(viewModel))
    }

    private class FavouriteFlagCollector(private val viewModel: FavouriteProductsViewModel) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            if (value) {
                viewModel.refreshPricesWithBackoff()
            } else {
                // Publishing happens only when there was something to clear, so repeated false
                // values publish at most once until prices are cached again.
                if (viewModel.cachedPrices != null) {
                    viewModel.cachedPrices = null
                    viewModel.publishPrices()
                }
            }
        }
    }
}
