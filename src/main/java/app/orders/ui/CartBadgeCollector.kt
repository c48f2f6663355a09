/*
 * Turns each cart view state into a badge label held in a Compose state. The collector subscribes
 * to the view model's state flow with an emitter, and each emission overwrites the label. collect
 * does not return until the flow ends or the coroutine is cancelled.
 */
package app.orders.ui

import androidx.compose.runtime.MutableState
import app.orders.data.CartViewState
import app.orders.data.CartViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Simple collector to update cart badge count
 */
private class CartBadgeCollector(
  private val viewModel: CartViewModel,
) {
    suspend fun collect(count: MutableState<String?>) {
        viewModel.uiState.collect(CartBadgeCountEmitter(count))
    }

    class CartBadgeCountEmitter(
        val count: MutableState<String?>,
    ) : FlowCollector<CartViewState> {
        override suspend fun emit(value: CartViewState) {
            val items = value.cart?.items
            val userId = value.currentUser
            val myItemCount =
                if (items != null) {
                    // Only items whose customerId matches the current user's userId are counted;
                    // with no user, every item fails the check. Example: 3 items, 2 of them the
                    // user's, gives 2.
                    items.count { userId != null && it.customerId == userId.userId }
                } else {
                    0
                }

            // A count of zero becomes null rather than "0", so 2 gives "2" and 0 clears the label.
            val newCount =
                if (myItemCount > 0) {
                    myItemCount.toString()
                } else {
                    null
                }
            count.value = newCount
        }
    }
}
