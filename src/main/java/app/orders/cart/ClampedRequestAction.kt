/*
 * Builds a SelectPaymentMethod action from the cart's main payment type, the current label and a
 * clamped limit, and passes it to onResult when invoked.
 */
package app.orders.cart

import androidx.compose.runtime.MutableState
import app.orders.data.CheckoutViewState
import app.orders.ui.CartAction

class ClampedRequestAction(
    private val session: CheckoutViewState,
    private val onResult: (CartAction.SelectPaymentMethod) -> Unit,
    private val limit: MutableState<Int?>,
    private val label: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        // Throws NullPointerException if the cart, main payment, method or type is null.
        val typeMain: String = session.cart?.mainPayment?.method?.type!!
        // A missing or non-positive limit becomes 99999; larger limits are capped at 99999
        val mainChargeLimit = limit.value?.takeIf { it > 0 }?.coerceAtMost(99999) ?: 99999
        // Example: a limit of 500 stays 500, 150000 becomes 99999, and 0 or null becomes 99999.
        onResult(
            CartAction.SelectPaymentMethod(
                mainCode = typeMain,
                secondaryCode = label.value,
                mainChargeLimit = mainChargeLimit,
            )
        )
    }
}
