package app.text

import java.util.Locale

/**
 * The text with its first letter upper-cased in the default locale; the rest stays as it is.
 */
fun String.capitalized(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
