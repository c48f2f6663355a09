/*
 * Wraps the facet list of a filters response, empty when absent.
 */
package ro.ixnenia.bringo.filters.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchFiltersResponseDto(
    val facets: List<SearchFilterDto> = emptyList(),
)
