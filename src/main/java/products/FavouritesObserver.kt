package products

import flowops.FlowOperators
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class FavouritesObserver(private val viewModel: FavouriteProductsViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        FlowOperators.transform(
            viewModel.retryDelayFlow, FavouritesStateFlow(viewModel, 0)
        ).collect(FavouritesCountCollector(viewModel))
    }

    class FavouritesCountCollector(private val viewModel: FavouriteProductsViewModel) :
        FlowCollector<Long> {

        override suspend fun emit(value: Long) {
            if (value > 0) {
                if (viewModel.uiState.isEnabled.value && viewModel.cachedPrices == null) {
                    viewModel.refreshPricesWithBackoff()
                    return
                }
                viewModel.retryDelayFlow.value = -1L
                viewModel.retryDelay = 2500L
            }
        }
    }
}
