/*
 * Holds the compound and global forms of a plus code, each optional.
 */
package ro.ixnenia.bringo.google.maps.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlusCodeImpl(
	@Json(name = "compound_code")
	val compoundCode: String?,
	@Json(name = "global_code")
	val globalCode: String?,
)
