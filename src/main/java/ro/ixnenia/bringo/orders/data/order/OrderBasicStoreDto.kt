/*
 * Moshi-parsed basic store reference; the JSON key position fills priority, and a missing name,
 * vendorCode or position falls back to its default.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderBasicStoreDto(
    val id: Long,
    val slug: String,
    val name: String = "",
    val vendorCode: String = "",
    @Json(name = "position")
    val priority: Int = 0
)
