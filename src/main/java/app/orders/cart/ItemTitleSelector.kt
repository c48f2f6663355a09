/*
 * Function object that returns a payment method's description as its title.
 */
package app.orders.cart

import app.cart.mapping.PaymentMethod

internal object ItemTitleSelector : (PaymentMethod) -> String? {
    override fun invoke(method: PaymentMethod): String? = method.description
}
