/*
 * Navigation options that pop the back stack up to the checkout-complete destination, matched by
 * its unfilled route pattern with placeholders.
 */
package app.orders.data

import androidx.navigation.NavOptionsBuilder

val CheckoutCompleteNavigation: NavOptionsBuilder.() -> Unit
    get() = {
        popUpTo(
            route = "carts/cart/checkout/complete?orderId={orderId}&vendorName={vendorName}",
            popUpToBuilder = PopUpToConfigurer()
        )
    }
