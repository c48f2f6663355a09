/*
 * Relays each non-null error from the cart repository's error manager into the supplied
 * ErrorManager2, one value at a time.
 */
package app.orders.data

import app.core.errors.ErrorManager2
import kotlinx.coroutines.CoroutineScope

internal class CartsViewModelInitLambda(
    private val viewModel: CartsViewModel,
    private val cartStore: ErrorManager2
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.cartRepository.errorManager.errorFlow.asFlow()
            .collect { value ->
                value ?: return@collect
                cartStore.errorFlow.emit(value)
                // Collect runs this block sequentially, so no further error is forwarded until
                // awaitNext returns.
                viewModel.cartRepository.errorManager.errorFlow.awaitNext()
            }
    }

}
