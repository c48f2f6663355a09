/*
 * Collects the view model's order broadcasts and hands each intent to NotificationIntentCollector.
 */
package app.orders.ui

import app.orders.data.OrderViewModel

suspend fun notificationCollectorCoroutine(viewModel: OrderViewModel) {
    viewModel.orderBroadcasts().collect(NotificationIntentCollector(viewModel))
}
