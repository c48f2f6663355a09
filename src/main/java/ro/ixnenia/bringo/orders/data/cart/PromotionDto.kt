/*
 * Describes a promotion and its vendor. Every field defaults to null, so any subset of keys in the
 * JSON still yields an instance.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.orders.data.order.OrderVendorDto

@JsonClass(generateAdapter = true)
public data class PromotionDto(
  public val id: Long? = null,
  public val code: String? = null,
  public val name: String? = null,
  public val description: String? = null,
  public val startsAt: String? = null,
  public val endsAt: String? = null,
  public val vendor: OrderVendorDto? = null,
)
