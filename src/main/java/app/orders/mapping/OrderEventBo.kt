/*
 * Pairs an order status with the time it was updated, both as strings.
 */
package app.orders.mapping

data class OrderEventBo(
    val status: String,
    val updatedAt: String
)
