package ro.ixnenia.bringo.products.data.promotion

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionDto(
    val id: Long,
    val amount: Int = 0,
    val value: Double? = null,
    val discountType: String = "",
    val quantity: Int = 0,
    val price: Int = 0,
    val loyaltyEnabled: Boolean = false,
    val loyaltyType: PromotionLoyaltyTypeDto?,
    val promotion: PromotionInfoDto? = null
) {
    // Without an explicit value, falls back to amount, scaled down by 100 for percentage discounts.
    fun getDiscountValue(): Double {
        return value ?: if (discountType == "percentage_discount") {
            // With amount 1500 and no value, percentage_discount gives 15.0 and any other type
            // gives 1500.0.
            amount / 100.0
        } else {
            amount.toDouble()
        }
    }
}
