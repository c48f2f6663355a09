/*
 * Maps a locale to its decimal separator by exact Locale equality: '.' for en-GB and plain en, ','
 * for the other listed locales, and null for any unlisted one.
 */
package app.maps

import java.util.Locale

class DecimalSeparatorSelector : (Locale) -> Char? {
    override fun invoke(locale: Locale): Char? =
        when (locale) {
            Locale("en", "GB"), Locale("en") -> '.'
            Locale("ro", "RO"), Locale("hu", "HU") -> ','

            Locale("fr", "BE") -> ','
            Locale("nl", "BE") -> ','
            Locale("fr", "MA") -> ','
            else -> null
        }
}
