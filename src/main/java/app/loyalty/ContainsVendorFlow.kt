package app.loyalty

import app.loyalty.bo.UserLoyaltyCardBo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/**
 * Emits once whether the stored cards already hold a card of the loyalty card [loyaltyCardId].
 */
class ContainsVendorFlow(
    private val cards: Flow<List<UserLoyaltyCardBo>>,
    private val loyaltyCardId: Int,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) =
        collector.emit(cards.first().any { it.loyaltyCard.id == loyaltyCardId })
}
