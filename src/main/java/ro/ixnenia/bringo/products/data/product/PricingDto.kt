/*
 * Holds a product's prices as Ints, most of them defaulting to zero, along with a required
 * channelCode and optional validity strings.
 */
package ro.ixnenia.bringo.products.data.product

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PricingDto(
    val price: Int = 0,
    val originalPrice: Int = 0,
    val bulkPrice: Int = 0,
    val originalBulkPrice: Int = 0,
    val loyaltyPrice: Int? = 0,
    val cashback: Int? = 0,
    val packagingPrice: Int = 0,
    val channelCode: String,
    val promotionalPriceValidFrom: String? = null,
    val promotionalPriceValidUntil: String? = null,
    val priceValidFrom: String? = null,
    val priceValidUntil: String? = null,
) {
}
