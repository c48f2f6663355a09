/*
 * Maps every emitted card-list proto to a list of card business objects and forwards it
 * downstream. Collecting this flow collects the source through a private collector that casts each
 * value and runs the repository's card mapper over all cards via the list mapper adapter.
 */
package app.loyalty

import app.loyalty.bo.UserLoyaltyCardBo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mapper.list.asListMapper
import ro.ixnenia.bringo.loyalty.data.ListUserLoyaltyCardBoProto
import ro.ixnenia.bringo.loyalty.data.LoyaltyDataDependencies

class CardsFlow(
    private val source: Flow<ListUserLoyaltyCardBoProto>,
    private val repository: LoyaltyDataDependencies,
) : Flow<List<UserLoyaltyCardBo>> {

    override suspend fun collect(collector: FlowCollector<List<UserLoyaltyCardBo>>) =
        source.collect(CardsFlowCollector(collector, repository))

    private class CardsFlowCollector<T>(
        private val downstream: FlowCollector<List<UserLoyaltyCardBo>>,
        private val repository: LoyaltyDataDependencies,
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // T is inferred as the source's proto type at the call site, so this cast matches what
            // the source emits.
            val proto = value as ListUserLoyaltyCardBoProto
            val result = repository.cardBoMapper.get().asListMapper().invoke(proto.loyaltyCardsList)
            downstream.emit(result)
        }
    }
}
