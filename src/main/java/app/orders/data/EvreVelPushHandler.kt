package app.orders.data

import android.content.Intent
import ro.ixnenia.bringo.orders.fcm.evrevel.EvreVelNotification

class EvreVelPushHandler(
    private val intent: Intent,
    private val viewModel: CartViewModel,
) {

    suspend fun handle() {
        // Only a EvreVelNotification extra is acted on; missing extras or any other value are
        // ignored.
        val notification = intent.extras?.get("ro.ixnenia.bringo.fcm.api.intent.extra.fcm.notification")
        if (notification is EvreVelNotification) {
            viewModel.logger.logDebug("shared cart notification received: $notification")
            val pendingActionTypes = listOf("101", "104", "106", "107", "109")
            // The current time is published as a trigger value
            if (notification.type in pendingActionTypes) {
                viewModel.lastRefreshTime.value = System.currentTimeMillis()
            }
            // A type "100" notification bumps lastRefreshTime too, so refreshRequests reloads the carts.
            if (notification.type == "100") {
                viewModel.lastRefreshTime.value = System.currentTimeMillis()
            }
        }
    }
}
