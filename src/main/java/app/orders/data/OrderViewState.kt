/*
 * Immutable state of the order screen whose defaults describe an idle screen with no order; as a
 * data class of vals, it changes only through copies.
 */
package app.orders.data

import app.core.errors.ErrorInfo
import app.orders.mapping.OrderBo

data class OrderViewState(
    val order: OrderBo? = null,
    val serviceUserAllocatedDisplayedAlert: Boolean = false,
    val orderItemsStatus: OrderItemsStatus = OrderItemsStatus(0, 0, 0, 0),
    val confirmPickupCalled: Boolean = false,
    val confirmReorder: String? = null,
    val orderInfoAlertMessage: Pair<String, String>? = null,
    val showChangesSummary: Boolean = false,
    val initializingOnlinePayment: Boolean = false,
    val askForReviewAlertMessage: Pair<String, String>? = null,
    val askForAppReviewAfter: Long = 0L,
    val enableAppRating: Boolean = false,
    val loading: Boolean = false,
    val error: ErrorInfo<*>? = null
) {
    companion object {
        /**
         * Shared default instance, equal by value to a fresh OrderViewState().
         */
        val DEFAULT = OrderViewState()
    }
}
