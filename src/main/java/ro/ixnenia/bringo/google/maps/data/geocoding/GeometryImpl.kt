/*
 * Geometry of a geocoding result: a required location plus optional bounds, viewport and location
 * type, with bounds and viewport sharing one type.
 */
package ro.ixnenia.bringo.google.maps.data.geocoding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.google.maps.data.BoundsViewportImpl
import ro.ixnenia.bringo.google.maps.data.LocationImpl

@JsonClass(generateAdapter = true)
data class GeometryImpl(
    val bounds: BoundsViewportImpl?,
    val location: LocationImpl,
    @Json(name = "location_type") val locationType: String?,
    val viewport: BoundsViewportImpl?,
)
