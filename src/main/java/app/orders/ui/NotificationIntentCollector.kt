/*
 * Narrows broadcast intents down to order notifications for the order on screen. An intent passes
 * only if its notification extra is an OrderNotificationImpl and its sales order id matches the
 * screen's order id; only then is the view model told and a handler run.
 */
package app.orders.ui

import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.orders.data.OrderNotificationHandler
import app.orders.data.OrderViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ro.ixnenia.bringo.orders.fcm.order.OrderNotificationImpl

class NotificationIntentCollector(
    private val viewModel: OrderViewModel,
) : FlowCollector<Intent> {
    override suspend fun emit(value: Intent) {
        val extra = value.getExtras()?.get("ro.ixnenia.bringo.fcm.api.intent.extra.fcm.notification")
        if (extra is OrderNotificationImpl) {
            val notification = extra
            if (notification.salesOrderId == viewModel.navArgs.orderId) {
                viewModel.onOrderNotification()
                // The handler is launched in viewModelScope after onOrderNotification, so emit
                // returns without waiting for the handler to finish.
                viewModel.viewModelScope.launch { OrderNotificationHandler(notification, viewModel)() }
            }
        }
    }
}
