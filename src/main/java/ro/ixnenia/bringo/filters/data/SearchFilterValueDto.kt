package ro.ixnenia.bringo.filters.data

import com.squareup.moshi.JsonClass

/**
 * A single value of a search filter.
 *
 * Each value has a name and an associated count.
 */
@JsonClass(generateAdapter = true)
data class SearchFilterValueDto(
    val name: String,
    val count: Int,
)
