/*
 * One function object with two roles picked by mode: mode 0 hands the argument to a
 * BenefitsViewModel as a UiEvent, and any other mode sets a URI pattern with placeholders on a
 * deep link builder.
 */
package app.loyalty.ui

import app.loyalty.BenefitsViewModel
import app.ui.lazylist.UiEvent
import androidx.navigation.NavDeepLinkDslBuilder

internal class ActionOrDeepLinkLambda(
    private val target: Any,
    private val mode: Int,
) : (Any) -> Unit {
    override fun invoke(action: Any) {
        // Both casts are unchecked, so a target or action of the wrong type throws
        // ClassCastException.
        when (mode) {
            0 -> (target as BenefitsViewModel).submitAction(action as UiEvent)
            else -> {
                (action as NavDeepLinkDslBuilder).uriPattern =
                    "exampleapp://payments/online/{url}?title={title}&paymentType={paymentType}&vendorName={vendorName}&orderId={orderId}"
            }
        }
    }
}
