/*
 * Field checks return the error message on failure and an empty string on success, so an empty
 * result means the value is valid. firstNonEmpty chains such checks.
 */
@file:JvmName("ValidatorsKt")
package util2

import android.util.Patterns
import java.util.regex.Pattern

/**
 * Runs the lambdas in order and stops at the first non-empty result, so later checks are skipped.
 * It returns an empty string when all of them pass.
 */
fun firstNonEmpty(vararg orderedList: () -> String): String {
    return orderedList.firstNotNullOfOrNull { lambda ->
        val value = lambda()
        if (value.isNotEmpty()) value else null
    } ?: ""
}

fun validateEmail(
    fieldValue: String,
    errorMessage: String,
): String = validatePattern(fieldValue, Patterns.EMAIL_ADDRESS, errorMessage)

fun requiredError(
    fieldValue: String,
    errorMessage: String,
): String =
    if (fieldValue.isBlank()) {
        errorMessage
    } else {
        ""
    }

fun minTwoCharsError(
    fieldValue: String,
    errorMessage: String,
): String =
    if (fieldValue.length < 2) {
        errorMessage
    } else {
        ""
    }

/**
 * matches() needs the whole value to fit the pattern, not only a part of it.
 */
fun validatePattern(
    fieldValue: String,
    pattern: Pattern,
    errorMessage: String,
): String =
    if (pattern.matcher(fieldValue).matches().not()) {
        errorMessage
    } else {
        ""
    }

fun validateUrl(fieldValue: String) = validatePattern(fieldValue, Patterns.WEB_URL, "error")
