/*
 * Holds one chosen product option: its id and required quantity.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ProductConfigOptionDto(
  public val id: Long,
  public val quantity: Int,
)
