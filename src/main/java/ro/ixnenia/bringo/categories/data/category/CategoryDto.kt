/*
 * Category record decoded from JSON; translations, images, isPromoted and promotedDisplayPosition
 * have defaults, so only id, name, code, position and weight_enable must be present.
 */
package ro.ixnenia.bringo.categories.data.category

import com.squareup.moshi.JsonClass
import ro.ixnenia.bringo.common.data.image.ImageDto
import ro.ixnenia.bringo.common.data.translation.TranslationDto

@JsonClass(generateAdapter = true)
data class CategoryDto(
    val id: Int,
    val name: String,
    val code: String,
    val position: Int,
    val translations: List<TranslationDto> = listOf(),
    val images: List<ImageDto>? = listOf(),
    val weight_enable: Boolean,
    val isPromoted: Boolean = false,
    val promotedDisplayPosition: Int? = null
)
