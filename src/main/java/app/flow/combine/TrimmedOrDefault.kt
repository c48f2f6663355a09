package app.flow.combine

/**
 * [text] without surrounding blanks, or [default] when it is null or blank.
 */
fun trimmedOrDefault(text: String?, default: String): String =
    text?.trim()?.takeUnless { it.isEmpty() } ?: default
