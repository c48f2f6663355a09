/*
 * Converts a customer badge DTO into its business object for the current app language. Name,
 * description and benefit names are all translated against that one language, the icon path
 * becomes an absolute URL, and the hex color becomes an Android color int.
 */
package app.loyalty.bo

import android.graphics.Color
import app.languages.LanguagesInteractor
import localization.LocalizedText
import mapper.list.Mapper
import ro.ixnenia.bringo.loyalty.data.model.CustomerBadgeDto

class BadgeMapper(
    private val languagesInteractor: LanguagesInteractor,
) : Mapper<CustomerBadgeDto, CustomerBadgeBo> {
    override suspend fun map(dto: CustomerBadgeDto): CustomerBadgeBo {
        val language = languagesInteractor.getCurrentLanguage()
        val languageName = language.languageName
        val name = LocalizedText.translatedName(languageName, dto.name, dto.translations) ?: ""
        val description = LocalizedText.translatedDescription(languageName, null, dto.translations)
        // Empty paths stay empty. Otherwise every "web/" is removed and the rest joins the image
        // host, so "web/b/x.png" gives the host plus "b/x.png".
        val iconUrl = dto.iconFilePath.takeIf { it.isNotEmpty() }?.run {
            "https://images.example/web/${
                this.replace(
                    "web/",
                    ""
                )
            }"
        } ?: ""
        // A hash is prefixed only if none is present anywhere, so "ff0000" becomes "#ff0000"; an
        // empty color means black.
        val colorCode = when {
            dto.color.isNotEmpty() -> {
                if (dto.color.contains("#")) {
                    dto.color
                } else {
                    "#${dto.color}"
                }
            }

            else -> {
                "#000000"
            }
        }
        val color = Color.parseColor(colorCode)
        val benefits = dto.tags.map { benefit ->
            BadgeBenefitBo(
                id = benefit.id,
                name = LocalizedText.translatedName(languageName, null, benefit.translations) ?: ""
            )
        }.filter {
            // Benefits with no translated name are dropped, since a missing name was turned into
            // "".
            it.name.isNotEmpty()
        }.toCollection(ArrayList())
        return CustomerBadgeBo(
            id = dto.id,
            level = dto.level,
            minimumPoints = dto.minimumPoints,
            name = name,
            description = description,
            iconFilePath = iconUrl,
            colorInt = color,
            benefits = benefits,
        )
    }
}
