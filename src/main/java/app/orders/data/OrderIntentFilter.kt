/*
 * Matches intents whose push notification concerns the order shown by the given order screen.
 */
package app.orders.data

import android.content.Intent
import ro.ixnenia.bringo.orders.fcm.order.OrderNotificationImpl

/**
 * Filter intents related to order push notifications.
 */
class OrderIntentFilter(private val orderContext: OrderViewModel) : (Intent) -> Boolean {

    override fun invoke(intent: Intent) = intent.extras?.get("ro.ixnenia.bringo.fcm.api.intent.extra.fcm.notification").run {

        // Null extras fail the type check and yield false.
        this is OrderNotificationImpl && salesOrderId == orderContext.navArgs.orderId

    }

}
