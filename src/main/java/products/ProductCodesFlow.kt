/*
 * Turns each list of loyalty cards from the upstream flow into the list of their vendor codes,
 * emitting one code list per card list in the same order.
 */
package products

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.loyalty.LoyaltyCard

class ProductCodesFlow(
    private val upstream: Flow<List<LoyaltyCard>>,
) : Flow<List<String>> {

    override suspend fun collect(collector: FlowCollector<List<String>>) {
        upstream.collect(
            ProductCodesCollector(collector),
        )
    }

    class ProductCodesCollector(
        private val downstream: FlowCollector<List<String>>,
    ) : FlowCollector<List<LoyaltyCard>> {

        /**
         * An empty card list is not skipped; it produces an empty code list.
         */
        override suspend fun emit(value: List<LoyaltyCard>) {
            downstream.emit(
                value.map { it.vendorCode },
            )
        }
    }
}
