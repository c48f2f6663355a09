/*
 * Gives the grouping separator, the reverse of the decimal one: ',' for en-GB and plain en, '.'
 * for the other listed locales, and null for unlisted ones.
 */
package app.maps

import java.util.Locale

class GroupingSeparatorSelector : (Locale) -> Char? {
    override fun invoke(locale: Locale): Char? =
        when (locale) {
            Locale("en", "GB"), Locale("en") -> ','
            Locale("ro", "RO"), Locale("hu", "HU") -> '.'

            Locale("fr", "BE") -> '.'
            Locale("nl", "BE") -> '.'
            Locale("fr", "MA") -> '.'
            else -> null
        }
}
