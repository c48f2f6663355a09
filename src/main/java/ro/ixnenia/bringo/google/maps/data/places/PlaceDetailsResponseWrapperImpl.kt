/*
 * Wraps a place-details reply whose result type is left open as T, and maps the JSON keys
 * error_message and info_messages onto Kotlin properties.
 */
package ro.ixnenia.bringo.google.maps.data.places

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import placedetails.PlaceDetailsResponse

@JsonClass(generateAdapter = true)
class PlaceDetailsResponseWrapperImpl<T>(
    override val status: String,
    val result: T,

    @Json(name = "error_message")
    override val errorMessage: String?,

    @Json(name = "info_messages")
    val infoMessages: List<String>?,
) : PlaceDetailsResponse<T>
