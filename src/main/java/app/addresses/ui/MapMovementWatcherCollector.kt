package app.addresses.ui

import app.maps.MapMovementWatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Emits the movements reported by [mapMovementWatcher] until the collector is cancelled.
 */
internal fun mapMovementWatcherFlow(
    mapMovementWatcher: MapMovementWatcher
): Flow<Any> = callbackFlow {
    mapMovementWatcher.onMovement(MapMovementListener(this, mapMovementWatcher))
    // awaitClose keeps the flow open until cancellation. Clearing the listener then stops
    // movements from being sent into a closed channel.
    awaitClose { mapMovementWatcher.onMovement(null) }
}
