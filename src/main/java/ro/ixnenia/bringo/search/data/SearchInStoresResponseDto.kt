/*
 * Search-in-stores response whose facets default to an empty list when omitted.
 */
package ro.ixnenia.bringo.search.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchInStoresResponseDto(
    val facets: List<FacetDto>? = emptyList()
)
