/*
 * Turns each carts view state into one badge label. The collector subscribes to the view model's
 * state flow, and the emitter writes a label built from the cart count and whether new invites
 * exist.
 */
package app.orders.ui

import androidx.compose.runtime.MutableState
import app.orders.data.CartsViewState
import app.orders.data.CartsViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Collects the carts state into the badge label. */
class CartsBadgeCollector(
    private val viewModelRef: CartsViewModel,
) {
    suspend fun collect(outState: MutableState<String?>) {
        val emitterObj = CartsBadgeLabelEmitter(outState)
        viewModelRef.uiState.collect(emitterObj)
    }

    class CartsBadgeLabelEmitter(
        private val stateRef: MutableState<String?>,
    ) : FlowCollector<CartsViewState> {
        override suspend fun emit(
            badgeState: CartsViewState,
        ) {
            val carts = badgeState.carts
            val listSize = carts.size
            // Zero carts give null, so no count part appears.
            val n =
                if (listSize > 0) {
                    listSize.toString()
                } else {
                    null
                }

            val invitesNewList = badgeState.invitesNewList

            val label =
                if (invitesNewList.isNotEmpty()) {
                    "!"
                } else {
                    null
                }
            // Null parts are dropped before joining: 2 carts with new invites give "2 · !",
            // invites alone give "!", and neither gives an empty string rather than null.
            val parts: Array<String?> =
                arrayOf(
                    n,
                    label,
                )
            stateRef.value =
                parts.filterNotNull().joinToString(" · ")
        }
    }
}
