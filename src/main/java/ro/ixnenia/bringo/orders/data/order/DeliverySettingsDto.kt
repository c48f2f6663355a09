/*
 * Carries the pickup time from the JSON key pickup_time, defaulting to 0 when the key is absent.
 */
package ro.ixnenia.bringo.orders.data.order

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliverySettingsDto(
    @Json(name = "pickup_time") val pickupTime: Long? = 0L,
)
