/*
 * Maps a locale to a date pattern by exact Locale equality: en-GB, plain en and hu-HU get "MMM
 * dd", and every other locale, en-US included, gets "dd MMM".
 */
package app.maps

import java.util.Locale

class DatePatternSelector : (Locale) -> String {
    override fun invoke(locale: Locale) =
        when (locale) {
            Locale("en", "GB"), Locale("en") -> "MMM dd"
            Locale("ro", "RO") -> "dd MMM"
            Locale("hu", "HU") -> "MMM dd"

            Locale("fr", "BE") -> "dd MMM"
            Locale("nl", "BE") -> "dd MMM"
            Locale("fr", "MA") -> "dd MMM"
            else -> "dd MMM"
        }
}
