/*
 * Emits the loyalty cards from the repository once, or null when the result carries no data.
 */
package app.loyalty

import kotlinx.coroutines.flow.FlowCollector

internal object LoyaltyCardsFlowCoroutine {
    suspend fun AddEditLoyaltyCardViewModel.loyaltyCardsFlow(collector: FlowCollector<List<VendorLoyaltyCardBo>?>) {
        collector.emit(loyaltyRepository.getLoyaltyCards().dataOrNull())
    }
}
