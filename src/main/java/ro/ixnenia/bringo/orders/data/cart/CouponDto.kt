/*
 * Only promotionId has a default; code and expiresAt must be passed.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponDto(
    val promotionId: Long? = null,
    val code: String?,
    val expiresAt: String?,
)
