/*
 * A payment on an order, amounts held as Int, with its PaymentMethod.
 */
package app.cart.mapping

data class OrderPayment(
    val id: Int,
    val amount: Int,
    val balance: Int,
    val chargeLimit: Int,
    val state: String,
    val method: PaymentMethod,
)
