package text

import java.util.Locale

/**
 * Capitalizes the first letter of an address part in the given locale; the rest stays as it is.
 */
object LocaleTextFormatter {
    fun format(text: String, locale: Locale): String =
        text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
}
