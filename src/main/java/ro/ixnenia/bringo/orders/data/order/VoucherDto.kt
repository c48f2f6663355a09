/*
 * Holds a voucher's required id and an optional promotion coupon.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoucherDto(
    val id: Long,
    val promotionCoupon: VoucherPromotionDto?
)
