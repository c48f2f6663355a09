/*
 * Describes a badge as decoded from JSON. When absent, translations and tags default to empty
 * lists and color defaults to "#000000".
 */
package ro.ixnenia.bringo.loyalty.data.model

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.translation.TranslationDto

@JsonClass(generateAdapter = true)
data class CustomerBadgeDto(
    val id: Long,
    val name: String,
    val minimumPoints: Int,
    val iconFilePath: String,
    val level: Int,
    val translations: List<TranslationDto> = emptyList(),
    val color: String = "#000000",
    val tags: List<BadgeBenefitDto> = emptyList()
)
