/*
 * Turns a settings DTO into SettingsBo, mapping each translation entry and keying it by its
 * locale. A missing translation list gives an empty map.
 */
package app.settings.mapper

import app.languages.LanguagesInteractor
import app.repository.SettingsBo
import mapper.list.Mapper
import ro.ixnenia.bringo.settings.data.SettingsTranslationsDto

class SettingsTranslationsMapper(
    private val translationMapper: TranslationMapper,
    private val languagesInteractor: LanguagesInteractor,
) : Mapper<SettingsTranslationsDto, SettingsBo> {
    override suspend fun map(source: SettingsTranslationsDto): SettingsBo {
        val translationsSettings = source.translations ?: arrayListOf()
        return SettingsBo(
            translations = translationsSettings.associate {
                val languageCode = it.locale.orEmpty()
                // The available languages are fetched again for every entry, and a locale matches
                // a language by its languageName.
                val language = languagesInteractor.getAvailableLanguages().firstOrNull { language -> language.languageName == languageCode }
                // Only entries with a matching language are localized. When locales repeat,
                // including entries with no locale, which share one key, associate keeps the last.
                languageCode to if (language == null) translationMapper.map(it) else translationMapper.localize(translationMapper.map(it), language)
            },
        )
    }
}
