/*
 * Handles a push notification delivered in an Intent: for an EvreVelNotification of type
 * "shared_cart_invite", it escalates a localized message through the view model's error manager,
 * then reloads the data.
 */
package app.orders.data

import android.content.Intent
import app.core.errors.ErrorInfo
import app.util.resolveString
import ro.ixnenia.bringo.ma.R
import ro.ixnenia.bringo.orders.fcm.evrevel.EvreVelNotification

class CartInviteNotificationHandler(private val viewModel: CartsViewModel) {

    suspend fun handle(intent: Intent) {
        // Nothing happens if the extras are missing or the value is not a EvreVelNotification.
        when (val msg = intent.extras?.get("ro.ixnenia.bringo.fcm.api.intent.extra.fcm.notification")) {
            is EvreVelNotification -> {
                viewModel.logger.logDebug("Received the shared cart invite: $msg")
                // Only this exact type string matches; any other type, including null, is just
                // logged here.
                when (msg.type) {
                    "shared_cart_invite" -> {
                        val details = ErrorInfo.ErrorDetails(
                            message = viewModel.context.resolveString(R.string.orders_shared_cart_invite_received),
                        )
                        viewModel.errorManager.escalate(details)
                        viewModel.reloadData()
                    }
                }
            }
        }
    }
}
