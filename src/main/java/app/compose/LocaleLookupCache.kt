package app.compose

import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * Gives the server's language tag of a locale, language and country joined by "_" (fr-MA gives
 * "fr_MA", a locale without a country gives its language alone), keeping each tag once made.
 */
class LocaleLookupCache(private val kind: Int) : (Locale) -> String {

    private val tags = ConcurrentHashMap<Locale, String>()

    override fun invoke(locale: Locale): String =
        tags.getOrPut(locale) {
            if (locale.country.isBlank()) locale.language else "${locale.language}_${locale.country}"
        }
}
