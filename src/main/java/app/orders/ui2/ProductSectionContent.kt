package app.orders.ui2

/**
 * Text style of a LabelValueRow: Placeholder and Empty draw small text, Primary medium and
 * Secondary large with a bold value.
 */
sealed class ProductSectionContent {
    data object Placeholder : ProductSectionContent()
    data object Empty : ProductSectionContent()
    data object Primary : ProductSectionContent()
    data object Secondary : ProductSectionContent()
}
