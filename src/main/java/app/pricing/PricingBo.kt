/*
 * Holds a product's prices as integers, along with optional promotion and discount start and end
 * date-times kept as strings.
 */
package app.pricing

data class PricingBo(
    val price: Int,
    val originalPrice: Int,
    val bulkPrice: Int,
    val originalBulkPrice: Int,
    val sgrPrice: Int,
    val loyaltyPrice: Int,
    val loyaltyCashBackPercent: Int,
    val promoStartDateTime: String?,
    val promoEndDateTime: String?,
    val discountStartDateTime: String?,
    val discountEndDateTime: String?
)
