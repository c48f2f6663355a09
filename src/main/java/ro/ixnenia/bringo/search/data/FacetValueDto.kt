/*
 * One facet value, a name paired with a count, read from JSON.
 */
package ro.ixnenia.bringo.search.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacetValueDto(
    val name: String,
    val count: Int
)
