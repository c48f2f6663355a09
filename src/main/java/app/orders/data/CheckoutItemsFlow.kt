/*
 * Exposes payment methods as a flow driven by a state flow of ids; since state flows never
 * complete, collecting it suspends indefinitely, mapping each value through
 * CheckoutItemsCollector.
 */
package app.orders.data

import app.cart.mapping.PaymentMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class CheckoutItemsFlow(
    private val source: StateFlow<Long?>,
    private val viewModel: CheckoutViewModel,
) : Flow<List<PaymentMethod>> {

    override suspend fun collect(collector: FlowCollector<List<PaymentMethod>>) {
        source.collect(
            CheckoutItemsCollector(
                collector = collector,
                viewModel = viewModel,
            ),
        )
    }
}
