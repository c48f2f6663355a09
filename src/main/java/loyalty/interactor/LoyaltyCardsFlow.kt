/*
 * Adapts a flow of stored card records into a flow of LoyaltyCard lists by wrapping the downstream
 * collector, so each upstream list is flattened before it is re-emitted.
 */
package loyalty.interactor

import app.loyalty.LoyaltyCard
import app.loyalty.bo.UserLoyaltyCardBo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoyaltyCardsFlow(
    private val upstream: Flow<List<UserLoyaltyCardBo>>
) : Flow<List<LoyaltyCard>> {

    override suspend fun collect(
        collector: FlowCollector<List<LoyaltyCard>>
    ) =
        upstream.collect(Collector(collector))

    private class Collector(
        private val downstream: FlowCollector<List<LoyaltyCard>>
    ) : FlowCollector<List<UserLoyaltyCardBo>> {

        // Card A with vendors X and Y plus card B with no vendors emits [(A,X),(A,Y)]; B adds
        // nothing, and an empty upstream list emits an empty list.
        override suspend fun emit(value: List<UserLoyaltyCardBo>) =
            downstream.emit(
                value.flatMap { bo ->
                    bo.loyaltyCard.vendors.map { vendor ->
                        LoyaltyCard(
                            cardId = bo.id,
                            vendorCode = vendor.code
                        )
                    }
                }
            )
    }
}
