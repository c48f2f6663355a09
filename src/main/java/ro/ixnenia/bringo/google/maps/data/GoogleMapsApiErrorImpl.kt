/*
 * Holds an error status and message read from a Maps response; isValid rejects only the case where
 * both are empty.
 */
package ro.ixnenia.bringo.google.maps.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ro.ixnenia.core.network.google.maps.data.GoogleMapsApiError

@JsonClass(generateAdapter = true)
data class GoogleMapsApiErrorImpl(
	override val status: String,
	@Json(name = "error_message")
	override var message: String?,
) : GoogleMapsApiError {
	override fun isValid(): Boolean = !(status.isBlank() && message.isNullOrBlank())
}
