/*
 * Voucher tied to a promotion coupon, with a use count and optional creation and expiry strings.
 */
package ro.ixnenia.bringo.loyalty.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoucherDto(
    val id: Long,
    val promotionCoupon: PromotionCouponDto,
    val used: Int = 0,
    val createdAt: String? = null,
    val expiresAt: String? = null,
)
