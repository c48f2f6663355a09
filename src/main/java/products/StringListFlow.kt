/*
 * Adapts a flow of loyalty card lists into a flow of their vendor codes: each collect subscribes
 * to the source again and forwards every emitted list mapped element by element, in the same
 * order.
 */
package products

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.loyalty.LoyaltyCard

class StringListFlow(
    private val source: Flow<List<LoyaltyCard>>
) : Flow<List<String>> {

    override suspend fun collect(collector: FlowCollector<List<String>>) {
        source.collect(IdMappingCollector(collector))
    }

    class IdMappingCollector(
        private val collector: FlowCollector<List<String>>
    ) : FlowCollector<List<LoyaltyCard>> {

        override suspend fun emit(value: List<LoyaltyCard>) {
            collector.emit(value.map { it.vendorCode })
        }
    }
}
