/*
 * Search category response: a list of taxons, defaulting to empty.
 */
package ro.ixnenia.bringo.search.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchCategoryResponseDto(val data: List<SearchTaxonDto>? = listOf())
