/*
 * A search facet key with its named, counted values, read from JSON.
 */
package ro.ixnenia.bringo.search.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacetDto(
    val key: String,
    val values: List<FacetValueDto>? = listOf()
)
