/*
 * Drives refresh retries: each delay from retryDelayFlow is waited out, then a positive one calls
 * refreshPricesWithBackoff while uiState is true and no prices are cached; otherwise it sets
 * retryDelayFlow to -1 and retryDelay to 2500.
 */
package products

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class FavouritesObserver(private val viewModel: FavouriteProductsViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // A pending retry waits its delay first; a newer delay replaces the one waited on.
        viewModel.retryDelayFlow.transformLatest { delayMs ->
            if (delayMs > 0) delay(delayMs)
            emit(delayMs)
        }.collect(FavouritesCountCollector(viewModel))
    }

    class FavouritesCountCollector(private val viewModel: FavouriteProductsViewModel) :
        FlowCollector<Long> {

        override suspend fun emit(value: Long) {
            // Zero or negative values, such as the -1 written below, are ignored, so resetting the
            // flow does not start another round.
            if (value > 0) {
                if (viewModel.uiState.value && viewModel.cachedPrices == null) {
                    viewModel.refreshPricesWithBackoff()
                    return
                }
                viewModel.retryDelayFlow.value = -1L
                viewModel.retryDelay = 2500L
            }
        }
    }
}
