/*
 * Waits for the cart state flow to emit, then submits a Continue action for the given order. After
 * a half-second delay it stops the loading state, submits the action and cancels the supplied
 * scope.
 */
package app.orders.data

import app.cart.mapping.CartItemBo
import app.orders.mapping.OrderBo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class CartProcessActionLambda(
    private val state: CartViewModel,
    private val action: OrderBo,
    private val scope: CoroutineScope,
) {
    /**
     * Collects the cart state and, once it emits, submits the continue action.
     */
    suspend operator fun invoke() {
        // collect only ends through cancellation. If the supplied scope runs this collection, it
        // stops after the first emission; otherwise each emission submits again.
        state.cartState.collect(ActionResultCollector(state, action, scope))
    }

    /**
     * A collector that submits the continue action and cancels its scope.
     *
     */
    class ActionResultCollector(
        private val viewModel: CartViewModel,
        private val order: OrderBo,
        private val scope: CoroutineScope,
    ) :
        FlowCollector<List<CartItemBo>> {
        override suspend fun emit(value: List<CartItemBo>) {
            submitAfterDelay(value)
        }

        private suspend fun submitAfterDelay(value: List<CartItemBo>) {
            // The emitted cart items are ignored; only the arrival of an emission triggers the
            // submission.
            delay(500)

            viewModel.loadingState.stop()
            viewModel.submitAction(CartAction.Continue(order.storeRegionId, order.orderId))
            scope.cancel()
        }
    }

}
