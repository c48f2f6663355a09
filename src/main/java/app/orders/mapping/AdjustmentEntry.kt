package app.orders.mapping

/**
 * One labelled line of the cart summary (a fee, a discount, points paid), amount in cents.
 */
data class AdjustmentEntry(
    val label: String,
    val amount: Int,
)
