/*
 * Holds a cart voucher read from JSON; every property is nullable and defaults to null, so any of
 * its keys may be absent.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.orders.data.order.OrderAdjustmentDto
import ro.ixnenia.bringo.orders.data.order.OrderStoreDto

@JsonClass(generateAdapter = true)
data class CartVoucherDto(
    val adjustments: List<OrderAdjustmentDto>? = null,
    val promotionCoupon: CouponDto? = null,
    val promotions: List<PromotionDto>? = null,
    val store: OrderStoreDto? = null,
    val expiresAt: String? = null,
    val createdAt: String? = null,
)
