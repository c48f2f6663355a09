/*
 * Moshi-serialized record of type, filterKey, a list of string maps, and translations defaulting
 * empty.
 */
package ro.ixnenia.bringo.filters.data

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.translation.TranslationDto

@JsonClass(generateAdapter = true)
data class FilterDto(
    val type: String,
    val filterKey: String,
    val values: List<Map<String, String>>,
    val translations: List<TranslationDto> = emptyList()
)
