/*
 * Tracks how many networks are available so that connectivity can be observed as a flow.
 * ConnectivityCallback raises and lowers count from its network callbacks. connected turns count
 * into a Boolean that is true while it is above zero. events gets a timestamp when a network
 * appears while connected is still false. isNetworkAvailable instead asks ConnectivityManager
 * about the active network at the moment of the call.
 */
package util2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.di2.BringoApplicationBase
import app.resource.AppDispatchers
import flowutil.transformWith
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class ConnectivityMonitor(
    val context: BringoApplicationBase,
    dispatchers: AppDispatchers,
) {
    // Number of networks currently reported as available
    val count = MutableStateFlow(0)

    /**
     * The callback stores this monitor while it is still being built, but it only reads connected
     * and events from its network callbacks.
     */
    val callback = ConnectivityCallback(dispatchers, this)

    // True while at least one network is available; starts out as connected
    val connected: StateFlow<Boolean> =
        count.transformWith { it }.map { it > 0 }
            .stateIn(CoroutineScope(dispatchers.default), SharingStarted.Eagerly, true)

    /**
     * With no replay or buffer, an emit with no collector is dropped, and otherwise it suspends
     * until every collector has the timestamp.
     */
    val events = MutableSharedFlow<Long>()
    val eventsFlow = events.asSharedFlow()

    /**
     * Ignores count. It returns false when the service or the active network's capabilities are
     * null, and true only when both the internet and validated capabilities are present.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false

        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }
}
