/*
 * Holds hours_before_close and minutes_before_close, both defaulting to zero.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigurationDto(
    val hours_before_close: Int = 0,
    val minutes_before_close: Int = 0
)
