/*
 * Holds the detail fields of one place, with address_components, formatted_address, place_id and
 * plus_code renamed from their JSON keys; every property is nullable.
 */
package ro.ixnenia.bringo.google.maps.data.places

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import placedetails.PlaceDetailsResult
import ro.ixnenia.bringo.google.maps.data.AddressComponentImpl
import ro.ixnenia.bringo.google.maps.data.PlusCodeImpl

/**
 * addressComponents and geometry override PlaceDetailsResult members.
 */
@JsonClass(generateAdapter = true)
data class PlaceDetailsResultImpl(
    @Json(name = "address_components")
    override val addressComponents: List<AddressComponentImpl>?,

    @Json(name = "formatted_address")
    val formattedAddress: String?,

    override val geometry: GeometryImpl?,

    val name: String?,

    @Json(name = "place_id")
    val placeId: String?,

    @Json(name = "plus_code")
    val plusCode: PlusCodeImpl?,

    val types: List<String>?,
) : PlaceDetailsResult
