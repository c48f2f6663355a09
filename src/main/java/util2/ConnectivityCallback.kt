package util2

import android.net.ConnectivityManager
import android.net.Network
import app.resource.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ConnectivityCallback(
    private val dispatchers: AppDispatchers,
    private val monitor: ConnectivityMonitor,
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // Each callback launches its own coroutine on the io dispatcher, so the Binder thread
        // returns without waiting for the count update.
        CoroutineScope(dispatchers.io).launch {
            monitor.count.update { it + 1 }
            // Report a reconnect only when the monitor still considers the device offline
            if (!monitor.connected.value) {
                // Emitted from a separate coroutine because emit can suspend until collectors take
                // the value; this keeps the count update from waiting on them.
                CoroutineScope(dispatchers.default).launch {
                    monitor.events.emit(System.currentTimeMillis())
                }
            }
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        CoroutineScope(dispatchers.io).launch {
            // Clamped at zero so an onLost with no matching onAvailable cannot push the count
            // negative.
            monitor.count.update { (it - 1).coerceAtLeast(0) }
        }
    }
}
