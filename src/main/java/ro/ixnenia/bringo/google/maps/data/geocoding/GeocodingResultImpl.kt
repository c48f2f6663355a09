/*
 * One geocoding result as decoded from JSON, implementing GeocodingResult; geometry is the only
 * non-null field, and the address components are held privately and exposed through the results
 * override.
 */
package ro.ixnenia.bringo.google.maps.data.geocoding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import geocode.GeocodingResult
import ro.ixnenia.bringo.google.maps.data.AddressComponentImpl
import ro.ixnenia.bringo.google.maps.data.PlusCodeImpl

@JsonClass(generateAdapter = true)
data class GeocodingResultImpl(
    @Json(name = "address_components") private val addressComponents: List<AddressComponentImpl>?,
    @Json(name = "formatted_address") val formattedAddress: String?,
    override val geometry: GeometryImpl,
    @Json(name = "place_id") val placeId: String?,
    @Json(name = "plus_code") val plusCode: PlusCodeImpl?,
    val types: List<String>?,
) : GeocodingResult {
    override val results: List<AddressComponentImpl>? get() = addressComponents
}
