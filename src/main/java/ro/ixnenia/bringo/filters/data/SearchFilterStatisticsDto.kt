package ro.ixnenia.bringo.filters.data

import com.squareup.moshi.JsonClass

/**
 * Minimum, maximum and average statistics of a search filter.
 */
@JsonClass(generateAdapter = true)
data class SearchFilterStatisticsDto(
    val min: Double,
    val max: Double,
    val avg: Double,
)
