/*
 * Turns each emitted value into the current cart's payment methods, loaded from the repository
 * while the loading indicator shows, or an empty list when nothing can be loaded.
 */
package app.orders.data

import app.cart.mapping.PaymentMethod
import kotlinx.coroutines.flow.FlowCollector

class CheckoutItemsCollector(
    private val collector: FlowCollector<List<PaymentMethod>>,
    private val viewModel: CheckoutViewModel,
) : FlowCollector<Long?> {

    override suspend fun emit(value: Long?) {
        val cartId = viewModel.cart.value?.id

        val items = when {
            // A null value, no cart, or a cart id of 0 or less skips the network call entirely.
            value == null || cartId == null || cartId <= 0L -> emptyList()

            else -> {
                viewModel.loadingState.show()

                val response = viewModel.cartRepository.loadPaymentMethods(cartId = cartId)
                // A response with no data becomes an empty list.
                val paymentMethods = response.data.orEmpty()

                viewModel.loadingState.hide()

                paymentMethods
            }
        }

        collector.emit(items)
    }
}
