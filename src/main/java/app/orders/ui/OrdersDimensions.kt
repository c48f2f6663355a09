package app.orders.ui

/**
 * Spacing shared by the order screens.
 */
internal object OrdersDimensions {
    // Horizontal padding of a content row, in dp.
    const val contentPadding = 20f
}
