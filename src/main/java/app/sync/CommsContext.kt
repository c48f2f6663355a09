/*
 * Bundles the network repository, config and device info; getPayload builds SyncSettings from them
 * once through LazyInitAction case 0, then returns the cached value.
 */
package app.sync

import com.clevertap.android.sdk.CleverTapInstanceConfig
import network.NetworkRepo
import sdk.DeviceInfo

class CommsContext(
    val networkRepo: NetworkRepo,

    val config: CleverTapInstanceConfig,
    val deviceInfo: DeviceInfo,
) {
    fun getPayload() = lazySettings.value as SyncSettings

    val lazySettings = lazy(LazyInitAction(this, 0))
}
