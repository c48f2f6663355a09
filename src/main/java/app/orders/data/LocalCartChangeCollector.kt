/*
 * Checks each local cart snapshot with CartRepository.needsSync and, when it reports changes and
 * no sync is running, replaces the repository's sync job with a new LocalToRemoteSyncLoop launched
 * in the repository scope.
 */
package app.orders.data

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class LocalCartChangeCollector(
    private val repository: CartRepository,
) : FlowCollector<Map<*, *>> {

    override suspend fun emit(value: Map<*, *>) {
        val isLocalModified = CartRepository.needsSync(
            carts = value as Map<String, app.orders.mapping.OrderBo>,
        )

        repository.logger.logWarning("xxx cartSync: LocalCart local modified $isLocalModified")

        // Restart the sync job unless a sync is already running.
        when {
            isLocalModified -> when {
                // While isSyncing is true the change is dropped here, not queued.
                repository.isSyncing -> Unit
                else -> {
                    repository.syncJob?.cancel()
                    repository.syncJob = null
                    // Every restart sets backoffMillis back to 1000 before the new loop is
                    // launched.
                    repository.backoffMillis = 1000L
                    repository.syncJob = repository.coroutineScope.launch {
                        LocalToRemoteSyncLoop(
                            cartRepository = repository,
                        ).run()
                    }
                }
            }

            else -> Unit
        }
    }
}
