/*
 * Logs every change of the current user and, when the user becomes null while any of the three
 * cart maps still holds entries, cancels the repository's sync job and resets all three maps to
 * empty.
 */
package app.orders.data

import account.core.AccountUser
import kotlinx.coroutines.flow.FlowCollector

class CurrentUserChangeCollector(
    private val repository: CartRepository,
) : FlowCollector<AccountUser?> {

    override suspend fun emit(value: AccountUser?) {
        val user = value
        val logger = repository.logger
        val remoteCarts = repository.remoteCarts
        val localCarts = repository.localCarts
        val cartSummaries = repository.cartSummaries

        logger.logWarning("xxx cartSync: current user changed: $user")

        // On logout, drop any cart state still held in memory.
        if (
            user == null &&
            (
                cartSummaries.value.isNotEmpty() ||
                    localCarts.value.isNotEmpty() ||
                    remoteCarts.value.isNotEmpty()
                )
        ) {
            logger.logWarning("xxx cartSync: clean carts on logout")
            // The job is cancelled before the maps are reset; its reference stays in the
            // repository.
            repository.syncJob?.cancel()

            localCarts.value = emptyMap()
            remoteCarts.value = emptyMap()
            cartSummaries.value = emptyMap()
        }
    }
}
