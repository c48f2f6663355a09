/*
 * Handles an incoming notification intent. When it matches the open cart, it refreshes the carts,
 * shows the notification message as a five-unit info message and navigates to the stores screen.
 */
package app.orders.data

import android.content.Intent
import app.core.errors.ErrorInfo
import ro.ixnenia.bringo.orders.fcm.evrevel.EvreVelNotification

class EvreVelNotificationLambda(private val cartViewModel: CartViewModel) {

    suspend fun invoke(intent: Intent) {
        val notification = intent.extras?.get("ro.ixnenia.bringo.fcm.api.intent.extra.fcm.notification")
        // Intents without this extra, or with a value of another type under it, are ignored.
        if (notification !is EvreVelNotification) {
            return
        }
        cartViewModel.logger.info("shared cart notification received: $notification")
        val notificationOrderId = notification.orderId
        val cartOrderId = cartViewModel.uiState.state.value.cart?.orderId
        // Acts only when the notification is for the cart currently shown and carries one of these
        // three type codes.
        if (notificationOrderId != cartOrderId || !listOf("102", "108", "104").contains(notification.type)) {
            return
        }
        cartViewModel.cartRepository.cartsListRefresh()
        cartViewModel.errorManager.show(
            ErrorInfo.ErrorDetails(null, notification.message, null, ErrorInfo.Display.Style.INFO, 5)
        )
        cartViewModel.navigateToStores()
    }
}
