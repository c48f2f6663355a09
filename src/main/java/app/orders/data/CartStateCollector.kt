/*
 * Pipes the repository's cart flow into one reusable emitter, which saves each non-null cart to
 * the injected store and then refreshes the repository store. collect suspends until that flow
 * ends.
 */
package app.orders.data

import app.core.errors.ErrorManager2
import kotlinx.coroutines.flow.FlowCollector

class CartStateCollector(private val viewModel: CartViewModel, private val cartState: ErrorManager2) {

    private val intentEmitter = Emitter<CartReturn>(cartState = cartState, viewModel = viewModel)


    suspend fun collect(){

        val flow = viewModel.cartRepository.cartState.store.cartFlow()
            flow.collect(intentEmitter)

    }

    class Emitter<T :Any?>(
        private val cartState: ErrorManager2,
        private val viewModel: CartViewModel):
        FlowCollector<CartReturn?> {
        // Saves each non-null cart, then refreshes the repository's cart store.
        override suspend fun emit(value: CartReturn?) {
            // Null emissions skip both the save and the refresh.
            value ?: return
                cartState.store.saveCart(value)
                viewModel.cartRepository.cartState.store.refresh()
        }

    }
}
