/*
 * Reloads carts whenever the session flow or the loadDataRequested counter emits. Combine pairs
 * the latest login flag with the latest counter, and the collector calls loadCarts for every pair
 * without reading either value.
 */
package app.orders.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal class CartsViewModelLoadLambda(
    private val viewModel: CartsViewModel,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Combine emits nothing until both flows have produced a value, then emits again on every
        // change of either.
        viewModel.accountInteractor.getSession()
            .combine(viewModel.loadDataRequested, CombineLoadFlagsLambda()::invoke)
            .collect(LoadStateCollector(viewModel))
    }

    internal class CombineLoadFlagsLambda {

        suspend operator fun invoke(isLoggedIn: Boolean, counter: Long) = isLoggedIn to counter

    }

    internal class LoadStateCollector(
        private val viewModel: CartsViewModel,
    ) : FlowCollector<Pair<Boolean, Long>> {

        override suspend fun emit(value: Pair<Boolean, Long>) {
            viewModel.cartRepository.loadCarts()
        }

    }

}
