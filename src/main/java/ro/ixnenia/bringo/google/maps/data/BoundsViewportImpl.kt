/*
 * Holds the northeast and southwest corners of an area; both required.
 */
package ro.ixnenia.bringo.google.maps.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoundsViewportImpl(
	val northeast: LocationImpl,
	val southwest: LocationImpl,
)
