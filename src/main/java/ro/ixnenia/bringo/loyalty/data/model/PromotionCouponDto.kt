/*
 * Coupon record in which only the two usage limits default to null; every other property is
 * required.
 */
package ro.ixnenia.bringo.loyalty.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionCouponDto(
  val id: Long,
  val code: String,
  val used: Int,
  val usageLimit: Int? = null,
  val perCustomerUsageLimit: Int? = null,
  val expiresAt: String,
  val promotion: PromotionDto
)
