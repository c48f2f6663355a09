/*
 * Decides whether a flag starts true: only for an active, shopper-assisted, not yet dispatched
 * order with the given shipping type whose allocation alert has not been shown. Each invoke
 * returns a new MutableState.
 */
package app.orders.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.orders.mapping.OrderBo
import app.orders.data.OrderViewState

class ReviewEligibility(
    private val order: OrderBo,
    private val uiState: OrderViewState,
) : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(
            (order.isActiveOrder && order.shippingType == "bringo" &&
                    order.isDispatched().not() &&
                    order.isShopperAssisted() && uiState.serviceUserAllocatedDisplayedAlert.not()),
        )
    }
}
