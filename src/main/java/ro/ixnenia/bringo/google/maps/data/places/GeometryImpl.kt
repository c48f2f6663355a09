/*
 * Pairs a location with viewport bounds, which Moshi reads and writes as a two-field JSON object.
 */
package ro.ixnenia.bringo.google.maps.data.places

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.google.maps.data.BoundsViewportImpl
import ro.ixnenia.bringo.google.maps.data.LocationImpl

@JsonClass(generateAdapter = true)
data class GeometryImpl(
    val location: LocationImpl,

    val viewport: BoundsViewportImpl
)
