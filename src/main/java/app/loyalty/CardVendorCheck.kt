/*
 * Turns a flow of loyalty-card lists into a flow of booleans: each list the source emits becomes
 * one value, true when any card's loyaltyCard.id equals vendorId.
 */
package app.loyalty

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ro.ixnenia.bringo.loyalty.data.ListUserLoyaltyCardBoProto

class CardVendorCheck(private val source: Flow<ListUserLoyaltyCardBoProto>, private val vendorId: Int) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(CardVendorCheckCollector(collector, vendorId))
    }
    private class CardVendorCheckCollector(
        private val collector: FlowCollector<Boolean>,
        private val vendorId: Int
    ) : FlowCollector<ListUserLoyaltyCardBoProto> {

        override suspend fun emit(value: ListUserLoyaltyCardBoProto) {
            // An empty card list emits false, since any finds no match.
            collector.emit(value.loyaltyCardsList.any { vendorId == it.loyaltyCard.id })
        }

    }
}
