/*
 * Slot with start and end strings and an availability flag that defaults to true.
 */
package ro.ixnenia.bringo.orders.data.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingSlotDto(
    val available: Boolean = true,
    val date_start: String,
    val date_end: String,
)
