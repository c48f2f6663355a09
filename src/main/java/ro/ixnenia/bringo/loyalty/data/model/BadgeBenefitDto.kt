/*
 * Holds a benefit's numeric id and its translation list, as decoded from JSON.
 */
package ro.ixnenia.bringo.loyalty.data.model

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.translation.TranslationDto

@JsonClass(generateAdapter = true)
data class BadgeBenefitDto(
    val id: Long,
    val translations: List<TranslationDto>
)
