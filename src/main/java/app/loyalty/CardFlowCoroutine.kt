/*
 * Feeds the add/edit card screen with a card value. It emits null first, then the current card or,
 * while there is no card, each card-builder value, and it hides the loader on every emission.
 */
package app.loyalty

import app.loyalty.bo.UserLoyaltyCardBo
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

internal object CardFlowCoroutine {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun AddEditLoyaltyCardViewModel.cardFlow(collector: FlowCollector<UserLoyaltyCardBo?>) {
        collector.emit(null)

        // flatMapLatest cancels the builder collection whenever cardState changes, so a non-null
        // card replaces the builder values.
        collector.emitAll(cardState.flatMapLatest { card ->
            flow<UserLoyaltyCardBo?> {
                if (card == null) {
                    cardBuilderState.collect {
                        loadingState.hide()
                        emit(it)
                    }
                } else {
                    loadingState.hide()
                    emit(card)
                }
            }
        })
    }
}
