/*
 * Holds shared locale, map position and input-check constants, with fr-MA as both the default and
 * the only supported locale.
 */
package app.maps

import app.compose.LocaleLookupCache
import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import java.util.regex.Pattern

object LocaleFormatConstants {
    val DEFAULT_LOCALE: Locale = Locale("fr", "MA")
    val SUPPORTED_LOCALES = listOf(Locale("fr", "MA"))

    val localeCache = LocaleLookupCache(1)
    val DEFAULT_LAT_LNG = LatLng(33.589886, -7.603869)
    val DEFAULT_LAT_LNG_PAIR =
        Pair(
            DEFAULT_LAT_LNG.latitude,
            DEFAULT_LAT_LNG.longitude,
        )
    /**
     * Matches exactly eight digits, such as "12345678", and rejects "1234567".
     */
    val EIGHT_DIGIT_PATTERN = Pattern.compile("^\\d{8}$")
    val ANY_PATTERN = Pattern.compile("^.*$")
    /**
     * Needs "MA", two digits, then six groups of four digits, each group optionally after one
     * whitespace character.
     */
    val MOROCCO_ID_PATTERN =
        Pattern.compile("^MA\\d{2}(\\s?\\d{4}){6}$")
}
