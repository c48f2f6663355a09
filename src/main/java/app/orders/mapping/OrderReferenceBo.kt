/*
 * Pairs a local string identifier with the order it refers to.
 */
package app.orders.mapping

data class OrderReference(
    val localId: String,
    val cart: OrderBo
)
