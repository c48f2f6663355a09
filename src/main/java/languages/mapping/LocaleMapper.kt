/*
 * Turns locale DTOs into LanguageBoImpl entries by splitting the locale code into language and
 * country parts. mapLocale also sets the default flag from a SelectionProvider.
 */
package languages.mapping

import app.languages2.LanguageBoImpl
import app.languages2.LanguagesDataSource
import mapper.list.Mapper
import ro.ixnenia.bringo.languages.data.LocaleDto
import java.util.Locale

class LocaleMapper : Mapper<LocaleDto, LanguagesDataSource> {
    override suspend fun map(dto: LocaleDto): LanguagesDataSource = dto.toLocale()

    fun LocaleDto.toLocale(): LanguagesDataSource {
        // For example, "en_us" gives language "en" and country "US", while "en" alone gives an
        // empty country.
        val splitTag = code.split("_", ignoreCase = true)
        val languageCode = splitTag[0]
        val countryCode = if (splitTag.size > 1) splitTag[1].uppercase(Locale.ROOT) else ""
        return LanguageBoImpl(languageIsoCode = languageCode, countryIsoCode = countryCode, apiLanguage = code, false)
    }

    suspend fun mapLocale(
        locale: LocaleDto,
        isSelected: SelectionProvider
    ): LanguagesDataSource {
        return locale.toLocale().apply {
            // This overrides the false default flag passed at construction with the provider's
            // answer.
            setUsingDefault(isSelected.invoke())
        }
    }
}
