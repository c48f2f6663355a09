/*
 * A no-argument action whose switch picks the job: 0 casts owner to CommsContext and builds its
 * SyncSettings, and any other value casts owner to ValueHolder and asks its pager to refresh. An
 * owner of the wrong type fails with a cast exception on invoke.
 */
package app.sync

import android.os.Build
import android.util.Log
import logging.LoggingSettings
import sdk.PreferenceStore
import state.ValueHolder

class LazyInitAction(val owner: Any, val switch: Int) : Function0<Any> {
    override fun invoke(): Any =
        when(switch) {
            // Builds the sync settings of a CommsContext
            0 -> with(owner as CommsContext) {
                // Both domain lookups pass null as the default, so an unset preference yields
                // null, and the device id is turned into text here.
                SyncSettings(
                    LoggingSettings(
                        config.H,
                        config.logger,
                        config.accountId
                    ),
                    PreferenceStore.getString(networkRepo.context, networkRepo.config, "comms_dmn", null),
                    PreferenceStore.getString(networkRepo.context, networkRepo.config, "comms_dmn_spiky", null),
                    config.b,
                    config.d,
                    config.e,
                    config.f,
                    config.accountId,
                    config.accountToken,
                    deviceInfo
                        .deviceDetails().deviceId.toString(),
                    config.logger,
                    config.accountId
                )
            }
            // Asks the pager to refresh
            else -> {
                (owner as ValueHolder).pager.apply {
                    // Logs only when the Paging tag is enabled at debug level.
                    if (Build.ID != null && Log.isLoggable("Paging", Log.DEBUG)) {
                        Log.d("Paging", "Refresh signal received", null)
                    }
                    invalidator.refresh()
                }
                // Returning Unit gives this branch a non-null result that fits Any.
                Unit
            }
        }
}
