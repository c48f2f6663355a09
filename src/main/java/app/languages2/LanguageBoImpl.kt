/*
 * Holds one language entry as a language code, a mutable country code, an API language name and a
 * selected flag, and answers the interface queries from them. The locale is rebuilt from the two
 * codes on each call, so setLanguageTag changes what getCountryCode and both locale checks see.
 */
package app.languages2

import java.util.Locale

internal data class LanguageBoImpl(
    val languageIsoCode: String,
    var countryIsoCode: String,
    val apiLanguage: String,
    private var selected: Boolean,
) : LanguagesDataSource {

    override fun getDisplayName() = languageIsoCode

    override fun getLanguageTag() = countryIsoCode

    override fun setLanguageTag(tag: String) {
        countryIsoCode = tag
    }

    override fun setUsingDefault(default: Boolean) {
        selected = default
    }

    /**
     * Maps the current locale to a code for exactly eight language-country pairs, e.g. es-AR gives
     * es-419; any other pair, such as de-DE, throws IllegalArgumentException.
     */
    override fun getCountryCode(): String
        = locale.let {
            when (it) {
                Locale("ro", "RO") -> "ro"
                Locale("en", "GB") -> "en-GB"
                Locale("hu", "HU") -> "hu"
                Locale("fr", "BE") -> "fr"
                Locale("nl", "BE") -> "nl"
                Locale("es", "AR") -> "es-419"
                Locale("fr", "FR") -> "fr"
                Locale("fr", "MA") -> "fr"
                else -> throw IllegalArgumentException("GoogleMapsApiLanguage: Unknown")
            }
        }

    override fun getLanguageName(): String = apiLanguage

    override fun getLocale(): Locale
        = Locale(languageIsoCode, countryIsoCode)

    override fun isSelected(): Boolean
        = selected

    override fun isLocaleSupported(other: Locale): Boolean {
        return other.language == locale.language
    }

    override fun isLocaleAvailable(other: Locale): Boolean {
        // The languages must match; a blank country on this entry accepts any country, so fr with
        // country "" matches fr-BE, while fr-FR does not.
        return other.language == locale.language &&
                (locale.country.isBlank() || other.country == locale.country)
    }
}
