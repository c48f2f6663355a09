package app.orders.mapping

/**
 * A store linked to an order's store: its parent (the region store) or one of its children.
 */
data class OrderItem(
    val id: Long,
    val name: String,
    val slug: String,
    val vendorCode: String? = null,
)
