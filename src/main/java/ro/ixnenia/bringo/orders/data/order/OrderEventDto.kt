/*
 * Order event with nullable status and required updated_at, via generated Moshi adapter.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderEventDto(
    val status: String?,
    val updated_at: String,
)
