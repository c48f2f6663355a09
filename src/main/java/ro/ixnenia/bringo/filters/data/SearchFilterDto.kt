package ro.ixnenia.bringo.filters.data

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.translation.TranslationDto

/**
 * A search filter with its optional display name, values, translations and statistics.
 */
@JsonClass(generateAdapter = true)
data class SearchFilterDto(
    val type: String,
    val key: String,
    val displayName: String? = null,
    val values: List<SearchFilterValueDto>? = null,
    val translations: List<TranslationDto> = emptyList(),
    val stats: SearchFilterStatisticsDto? = null,
)
