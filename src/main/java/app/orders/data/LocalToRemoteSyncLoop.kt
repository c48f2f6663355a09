package app.orders.data

import kotlinx.coroutines.delay

class LocalToRemoteSyncLoop(private val cartRepository: CartRepository) {

    // Syncs once, then keeps syncing after each delay; never returns.
    suspend fun run(): Nothing {
        cartRepository.syncLocalToRemote()
        while (true) {
            // Waits at least one second plus syncDelayMillis, e.g. 500 gives 1500 ms.
            delay(1000 + cartRepository.syncDelayMillis)
            cartRepository.syncLocalToRemote()
        }
    }
}
