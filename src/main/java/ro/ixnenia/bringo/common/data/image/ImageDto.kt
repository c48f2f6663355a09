/*
 * Moshi-serialized image record; type, currentLocale and translations have defaults, so only path
 * must appear in JSON.
 */
package ro.ixnenia.bringo.common.data.image

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.translation.TranslationDto

@JsonClass(generateAdapter = true)
data class ImageDto(
    val path: String,
    val type: String = "generic",
    val currentLocale: String? = null,
    val translations: List<TranslationDto> = emptyList()
)
