package app.localization

import ro.ixnenia.bringo.common.data.translation.TranslationDto

/** The name given for [language] among [translations]; [default] when none is given for it. */
fun localize(language: String, default: String?, translations: List<TranslationDto>): String? =
    translations.firstOrNull { it.locale == language }?.name ?: default
