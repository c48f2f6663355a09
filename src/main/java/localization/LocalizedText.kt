package localization

import ro.ixnenia.bringo.common.data.translation.TranslationDto

/**
 * Picks the text of a translation list for the app's language: the entry whose locale is the
 * language, else one of the same base language ("fr" for "fr_MA"). When neither has the text,
 * the given default is used.
 */
object LocalizedText {

    fun translatedName(language: String?, default: String?, translations: List<TranslationDto>?): String? =
        pick(language, translations) { it.name } ?: default

    fun translatedDescription(language: String?, default: String?, translations: List<TranslationDto>?): String? =
        pick(language, translations) { it.description } ?: default

    fun translatedSlug(language: String?, translations: List<TranslationDto>?): String? =
        pick(language, translations) { it.slug }

    private fun pick(
        language: String?,
        translations: List<TranslationDto>?,
        text: (TranslationDto) -> String?,
    ): String? {
        if (language == null || translations.isNullOrEmpty()) return null
        val base = language.substringBefore('_')
        val exact = translations.firstOrNull { it.locale.equals(language, ignoreCase = true) }
        val sameBase = translations.firstOrNull { it.locale.substringBefore('_').equals(base, ignoreCase = true) }
        return (exact?.let(text) ?: sameBase?.let(text))?.takeIf { it.isNotEmpty() }
    }
}
