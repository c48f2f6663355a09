/*
 * Describes a sample product in a cart, with enabled and available flags, all required.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SampleCartItemDto(
  public val id: Long,
  public val sampleProductVariant: SampleProductVariantDto,
  public val enabled: Boolean,
  public val available: Boolean,
)
