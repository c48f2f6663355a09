/*
 * Holds a parsed cart voucher response: adjustments, the applied coupon, promotions and store,
 * with timestamps kept as raw strings.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.orders.data.order.OrderAdjustmentDto
import ro.ixnenia.bringo.orders.data.order.OrderStoreDto

/**
 * Every field defaults to null, so the generated Moshi adapter accepts responses that omit any
 * key.
 */
@JsonClass(generateAdapter = true)
data class CartVoucherResponseDto(
    val adjustments: List<OrderAdjustmentDto>? = null,
    val promotionCoupon: CouponDto? = null,
    val promotions: List<PromotionDto>? = null,
    val store: OrderStoreDto? = null,
    val expiresAt: String? = null,
    val createdAt: String? = null,
)
