package app.orders.data

import ro.ixnenia.bringo.orders.fcm.order.OrderNotificationImpl

internal class OrderNotificationHandler(
    private val notification: OrderNotificationImpl,
    private val viewModel: OrderViewModel
) {
    suspend operator fun invoke() {
        val message = notification.body
        val title = notification.title
        // Any other type is ignored. "final_price" and "order_info" both emit the title and
        // message pair to orderInfoAlertFlow (shown as a message dialog).
        when (notification.type) {
            "final_price" -> {
                viewModel.orderInfoAlertFlow.emit(title to message)
            }
            "unfound_products" -> {
                viewModel.isReviewingFlow.emit(true)
            }
            "order_info" -> {
                viewModel.orderInfoAlertFlow.emit(title to message)
            }
            "shopper_review" -> {
                viewModel.state.value.order?.apply {
                    // Emits only when an order is loaded and it is neither click and collect nor
                    // active.
                    if (!this.isClickAndCollect() && !isActive()) {
                        viewModel.askForReviewAlertFlow.emit(title to message)
                    }
                }

            }
        }
    }
}
