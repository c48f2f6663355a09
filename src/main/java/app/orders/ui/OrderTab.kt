package app.orders.ui

/** The two tabs of an order's details screen. */
enum class OrderTab {
    DETAILS,
    PRODUCTS,
}
