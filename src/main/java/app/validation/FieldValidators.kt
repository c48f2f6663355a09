package app.validation

import java.util.regex.Pattern

/**
 * Form field checks: each returns [errorMessage] when the value fails and "" when it passes.
 */
fun String.requiredError(errorMessage: String): String = util2.requiredError(this, errorMessage)

fun String.validatePattern(pattern: Pattern, errorMessage: String): String =
    util2.validatePattern(this, pattern, errorMessage)

// A street number is required and must hold at least one digit.
fun String.requiredNumberError(errorMessage: String): String =
    if (isBlank() || none { it.isDigit() }) errorMessage else ""

// A tax id: digits only (2 to 15), optionally after a two-letter country prefix; spaces are ignored.
fun String.validateCif(errorMessage: String): String =
    if (CIF.matcher(replace(" ", "")).matches()) "" else errorMessage

private val CIF: Pattern = Pattern.compile("(?i)([a-z]{2})?\\d{2,15}")
