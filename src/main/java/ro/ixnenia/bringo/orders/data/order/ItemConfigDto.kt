/*
 * Moshi-generated adapter parses a configuration item with its chosen quantity.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemConfigDto(
    val quantity: Int,
    val configurationItem: ConfigItemDto,
)
