/*
 * Matches intents whose notification extra is a shared cart invite.
 */
package app.orders.data

import android.content.Intent
import ro.ixnenia.bringo.orders.fcm.evrevel.EvreVelNotification

/**
 * Filter intents related to a shared cart notification.
 */
class EvreVelIntentFilter : (Intent) -> Boolean {

    override fun invoke(intent: Intent): Boolean {
        val notification = intent.extras?.get("ro.ixnenia.bringo.fcm.api.intent.extra.fcm.notification")
        // Missing extras, another notification class or any other type all yield false.
        return notification is EvreVelNotification && setOf("shared_cart_invite").contains(notification.type)
    }

}
