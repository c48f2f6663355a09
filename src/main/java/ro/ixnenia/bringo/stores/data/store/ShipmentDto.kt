/*
 * Holds a shipment code and its enabled flag, read from JSON.
 */
package ro.ixnenia.bringo.stores.data.store

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShipmentDto(
    val code: String,
    val enabled: Boolean
)
