/*
 * Picks what to draw for the order in the view state: nothing when there is no order, the order
 * card while the order is active, and the closed-order section otherwise. Both of the last two
 * receive enabled and onAction.
 */
package app.orders.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.orders.data.OrderViewState
import app.ui.lazylist.UiEvent

class OrderScreenContent(
    val state: OrderViewState,
    val enabled: Boolean,
    val onAction: (UiEvent) -> Unit,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        scope.apply {
            val order = state.order
            when {
                order == null -> Unit

                order.isActive() -> orderCard(state, order, enabled, onAction)

                else -> closedOrderSection(state, order, enabled, onAction)
            }
        }
    }
}
