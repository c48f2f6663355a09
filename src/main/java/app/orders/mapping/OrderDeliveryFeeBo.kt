/*
 * Holds a delivery fee's display label and integer amount as a value type.
 */
package app.orders.mapping

data class DeliveryFeeBo(
    val label: String,
    val amount: Int,
)
