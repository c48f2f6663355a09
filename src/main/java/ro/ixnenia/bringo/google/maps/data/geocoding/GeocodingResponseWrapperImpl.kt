/*
 * Generic envelope for a geocoding response: a status string, results of a caller-chosen type T,
 * an optional error message exposed only through label, and an optional plus code.
 */
package ro.ixnenia.bringo.google.maps.data.geocoding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.geocode.ApiStatus
import ro.ixnenia.bringo.google.maps.data.PlusCodeImpl

@JsonClass(generateAdapter = true)
class GeocodingResponseWrapperImpl<T>(
    val status: String,
    val results: T,
    @Json(name = "error_message") private val errorMessage: String?,
    @Json(name = "plus_code") val plusCode: PlusCodeImpl?,
) {
    val label: String? get() = errorMessage
}
