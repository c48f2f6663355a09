/*
 * Collects changes to the repository's remote cart document, passing stream errors to
 * onRemoteCartError. For each change, CartRepository.needsSync decides whether remote carts are
 * copied into local storage.
 */
package app.orders.data

import app.remote.documentChanges
import kotlinx.coroutines.flow.FlowCollector

class WatchRemoteCartSync(private val repository : CartRepository) {

    suspend fun watch() {
        documentChanges(repository.remoteCart) { repository.onRemoteCartError(it) }
            .collect(RemoteCartCollector(repository))
    }

    class RemoteCartCollector(private val repository : CartRepository) : FlowCollector<Map<String, Any>?> {
        override suspend fun emit(value : Map<String, Any>?) {
            val needSync = CartRepository.needsSync(value)
            // Logs every change, including ones needing no sync.
            repository.logger.info("xxx cartSync: LocalCart remote modified $needSync")
            if (needSync) {
                repository.syncRemoteCartsToLocal()
            }
        }
    }

}
