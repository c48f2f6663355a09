/*
 * Pairs a SampleProduct with its id and enabled and available flags.
 */
package app.cart.mapping

data class SampleCartItem(
    val id: Long,
    val product: SampleProduct,
    val enabled: Boolean,
    val available: Boolean,
)
