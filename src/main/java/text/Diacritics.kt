package text

import java.text.Normalizer
import java.util.Locale

/**
 * [value] without its diacritics ("Réunion" → "Reunion"), upper-cased when [uppercase] is set;
 * [fallback] when [value] is blank. Used to sort and group names alphabetically.
 */
fun stripDiacritics(value: String, fallback: String, uppercase: Boolean): String {
    if (value.isBlank()) return fallback
    val stripped = Normalizer.normalize(value, Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "")
    return if (uppercase) stripped.uppercase(Locale.ROOT) else stripped
}
