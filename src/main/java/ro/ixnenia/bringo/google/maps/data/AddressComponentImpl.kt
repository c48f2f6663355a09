/*
 * Holds one address component read from JSON, mapping long_name and short_name onto its
 * properties; every field may be null.
 */
package ro.ixnenia.bringo.google.maps.data

import address.AddressComponent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressComponentImpl(
	@Json(name = "long_name")
	override val longName: String?,
	@Json(name = "short_name")
	override val shortName: String?,
	override val types: List<String>?,
) : AddressComponent
