package app.products.detail

/**
 * Which page of the product detail screen is shown: the product details or its configuration.
 */
enum class ProductDetailMode {
    DETAILS,
    CONFIG,
}
