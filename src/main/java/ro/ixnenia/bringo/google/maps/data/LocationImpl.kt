/*
 * Holds a latitude and longitude pair mapped from lat and lng; both required.
 */
package ro.ixnenia.bringo.google.maps.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationImpl(
	@Json(name = "lat")
	val latitude: Double,
	@Json(name = "lng")
	val longitude: Double,
)
