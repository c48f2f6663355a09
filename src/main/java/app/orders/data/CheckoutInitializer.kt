/*
 * Watches cart repository errors for the checkout screen and moves each one into the checkout
 * error state. start suspends for as long as the collection runs.
 */
package app.orders.data

import app.core.errors.ErrorInfo
import app.core.errors.ErrorManager2
import kotlinx.coroutines.flow.FlowCollector

class CheckoutInitializer(
    private val state: ErrorManager2,
    private val viewModel: CheckoutViewModel
) {

    suspend fun start() {
        viewModel.cartRepository.errorManager.errors
            .observe()
            .collect(CheckoutCollector(state, viewModel))
    }

    // Forwards cart errors to the checkout error state, then clears them at the source.
    private class CheckoutCollector(
        private val state: ErrorManager2,
        private val viewModel: CheckoutViewModel
    ) : FlowCollector<ErrorInfo<*>?> {

        suspend override fun emit(value: ErrorInfo<*>?) {
            handleEmit(value)
        }

        private suspend fun handleEmit(value: ErrorInfo<*>?) {
            if (value == null) return
            // The error is reported before the source is cleared, so it reaches the checkout state
            // before the source drops it.
            state.errors.report(value)
            viewModel.cartRepository.errorManager.errors.clear()
        }
    }
}
