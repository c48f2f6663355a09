/*
 * Turns each emitted card-list proto into the single card whose id equals cardId, mapped to a
 * business object by the repository's card mapper, or null when none matches. Every upstream
 * emission yields exactly one downstream value.
 */
package app.loyalty

import app.loyalty.bo.UserLoyaltyCardBo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ro.ixnenia.bringo.loyalty.data.ListUserLoyaltyCardBoProto
import ro.ixnenia.bringo.loyalty.data.LoyaltyDataDependencies

class CardByIdFlow(
    private val source: Flow<ListUserLoyaltyCardBoProto>,
    private val cardId: Int?,
    private val repository: LoyaltyDataDependencies,
) : Flow<UserLoyaltyCardBo?> {

    override suspend fun collect(collector: FlowCollector<UserLoyaltyCardBo?>) =
        source.collect(CardByIdCollector(collector, cardId, repository))

    private class CardByIdCollector<T>(
        private val downstream: FlowCollector<UserLoyaltyCardBo?>,
        private val cardId: Int?,
        private val repository: LoyaltyDataDependencies,
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            val proto = (value as ListUserLoyaltyCardBoProto)
                .loyaltyCardsList
                .firstOrNull { it.id == cardId!! }

            // The mapper is fetched with get() on each emission, and only when a card was found.
            downstream.emit(proto?.let { repository.cardBoMapper.get().map(it) })
        }
    }
}
