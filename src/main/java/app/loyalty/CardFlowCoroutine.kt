package app.loyalty

import app.loyalty.bo.UserLoyaltyCardBo
import kotlinx.coroutines.flow.FlowCollector

internal object CardFlowCoroutine {
    /**
     * Emits null first so the collector has a value before any card state arrives.
     */
    suspend fun AddEditLoyaltyCardViewModel.cardFlow(collector: FlowCollector<UserLoyaltyCardBo?>) {
        collector.emit(null)

        cardState.collect { card ->
            if (card == null) {
                // A null card falls back to the builder's values; loading is hidden on each
                // emission.
                cardBuilderState.collect {
                    this.loadingState.hide()
                    collector.emit(it)
                }
            } else {
                loadingState.hide()
                collector.emit(card)
            }
        }
    }
}
