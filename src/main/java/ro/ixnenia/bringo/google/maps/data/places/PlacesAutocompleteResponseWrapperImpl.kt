/*
 * A generic response envelope in which status is required, predictions holds a payload of type T,
 * and error_message and info_messages may be absent.
 */
package ro.ixnenia.bringo.google.maps.data.places

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import response.PlacesAutocompleteResponse

@JsonClass(generateAdapter = true)
class PlacesAutocompleteResponseWrapperImpl<T>(
    override val status: String,
    val predictions: T,
    @Json(name = "error_message") override val errorMessage: String?,
    @Json(name = "info_messages") val infoMessages: List<String>?
) : PlacesAutocompleteResponse<T>
