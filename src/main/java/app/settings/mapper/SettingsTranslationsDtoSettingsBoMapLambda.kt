/*
 * Turns a list of translation DTOs into a map from language name to localized translation, keeping
 * only entries whose locale names a known language.
 */
package app.settings.mapper

import ro.ixnenia.bringo.settings.data.SettingsDto

class SettingsTranslationsDtoSettingsBoMapLambda(
    private val translations: List<SettingsDto.Translation>,
    private val mapper: SettingsTranslationsDtoSettingsBoMapper
) {
    suspend operator fun invoke() = translations.mapNotNull {
        // A null language list drops every entry.
        val language = mapper.languagesInteractor.getLanguages()?.firstOrNull { language ->
            language.languageName == it.locale
        } ?: return@mapNotNull null

        language.languageName to mapper.translationMapper.localize(mapper.translationMapper.map(it), language)
    }.toMap()
}
