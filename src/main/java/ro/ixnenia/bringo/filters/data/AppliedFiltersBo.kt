/*
 * Moshi-serialized state: a query string, a string map and an Int, all defaulted.
 */
package ro.ixnenia.bringo.filters.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppliedFiltersBo(
    val queryString: String = "",
    val filterNavValues: Map<String, String> = emptyMap(),
    val filterDisplayNum: Int = 0
)
