/*
 * Wraps an optional list of FilterDto facets, null when absent.
 */
package ro.ixnenia.bringo.categories.data.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryFilterResponseDto(
    val facets : List<FilterDto>? = null
)
