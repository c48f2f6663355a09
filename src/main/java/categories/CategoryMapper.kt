/*
 * Turns category DTOs into CategoryBo values for the current language. toCategoryBo picks the
 * name, position and image differently for promoted categories. map calls it with isDiscounted set
 * to false.
 */
package categories

import app.languages.LanguagesInteractor
import localization.LocalizedText
import image.ImageDtoMapper
import mapper.list.Mapper
import ro.ixnenia.bringo.categories.data.category.CategoryDto

class CategoryMapper(
    private val imageMapper: ImageDtoMapper,
    private val languagesInteractor: LanguagesInteractor
) : Mapper<CategoryDto, CategoryBo> {
    suspend fun toCategoryBo(item: CategoryDto, isDiscounted: Boolean): CategoryBo = with(item) {
        val language = languagesInteractor.getCurrentLanguage().languageName
        // This is the first image of type "promoted". It is used only when the category is
        // promoted.
        val promotedImage = images?.firstOrNull { it.type == "promoted" }

        // A promoted category takes its promotedName from the translation whose locale matches the
        // language, ignoring case. It falls back to the first translation, then to an empty
        // string. Its position falls back to 99 when promotedDisplayPosition is null.
        CategoryBo(
            id = id,
            name = if(!isPromoted) LocalizedText.translatedName(language, name, translations) ?: "" else
                translations?.find {
                                   it.locale.equals(language, true)
            }?.promotedName ?: translations?.getOrNull(0)?.promotedName ?: "",
            code = code,
            slug = LocalizedText.translatedSlug(language, translations) ?: "",
            position = if(!isPromoted) position else promotedDisplayPosition ?: 99,
            // Promoted categories prefer their "promoted" image; otherwise the first plain image is used
            image = (if (isPromoted && promotedImage != null) promotedImage
                else images?.firstOrNull { it.type != "banner" && it.type != "promoted" })
                ?.let { imageMapper.toImageBo(it) },
            banner = images?.firstOrNull { it.type == "banner" }?.let { imageMapper.toImageBo(it) },
            isDiscounted = isDiscounted,
            isPromoted = isPromoted,
        )
    }

    /**
     * This is the generic Mapper entry point, so categories mapped this way are never marked
     * discounted.
     */
    override suspend fun map(item: CategoryDto) = toCategoryBo(item, false)
}
