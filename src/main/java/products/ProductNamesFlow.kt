/*
 * Turns a flow of loyalty card lists into a flow of their vendor codes. collect wraps the
 * downstream collector in ProductNamesCollector, which maps each emitted list to its vendorCode
 * values, keeping order and duplicates.
 */
package products

import app.loyalty.LoyaltyCard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductNamesFlow(
    val loyaltyCards: Flow<List<LoyaltyCard>>
) : Flow<List<String>>{
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        loyaltyCards.collect(ProductNamesCollector(collector))
    }

    class ProductNamesCollector(
        val productNamesFlowCollector: FlowCollector<List<String>>
    ) : FlowCollector<List<LoyaltyCard>> {

        override suspend fun emit(value: List<LoyaltyCard>) {
            val result = value.map { it.vendorCode }
            productNamesFlowCollector.emit(result)
        }
    }
}
