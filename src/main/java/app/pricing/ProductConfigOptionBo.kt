/*
 * Holds one configurable product option with its price and stock quantity.
 */
package app.pricing

data class ProductConfigOptionBo(
    val id: Long,
    val price: Int,
    val name: String,
    val quantity: Int = 0,
    val maxQuantity: Int,
    val description: String?
) {
    /**
     * Computed at construction; withQuantity returns a new instance, so it is recomputed there.
     */
    val inStock = quantity > 0
    fun withQuantity(quantity: Int) = ProductConfigOptionBo(
        id,
        price,
        name,
        quantity,
        maxQuantity,
        description
    )
}
