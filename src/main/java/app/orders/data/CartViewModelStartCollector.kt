/*
 * Handles each string from the cart id flow by fetching that cart through the repository when it
 * is non-empty.
 */
package app.orders.data

import kotlinx.coroutines.flow.FlowCollector

class CartViewModelStartCollector(
    private val owner: CartViewModel,
) : FlowCollector<String> {
    override suspend fun emit(value: String) = emitInviteCode(value)

    private suspend fun emitInviteCode(inviteCode: String) {
        if (inviteCode.isNotEmpty()) {
            owner.cartRepository.cartGet(inviteCode, null)
            // This runs only after cartGet returns, and empty ids leave showConfirmation
            // untouched.
            owner.showConfirmation.emit(false)
        }
    }
}
