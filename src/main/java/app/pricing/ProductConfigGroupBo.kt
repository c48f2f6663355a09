package app.pricing

/**
 * One configuration group: its selectable options and the item-count limits.
 */
data class ProductConfigGroupBo(
    val id: Long,
    val name: String,
    val minItemsRequired: Int,
    val maxItemsRequired: Int,
    val quantity: Int = 0,
    val options: List<ProductConfigOptionBo>
)
