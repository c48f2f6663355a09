package dateformat

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Formats [dateTime] with [pattern] in [locale]; a null date gives an empty string.
 */
fun formatDateTime(dateTime: ZonedDateTime?, pattern: String, locale: Locale): String =
    dateTime?.format(DateTimeFormatter.ofPattern(pattern, locale)).orEmpty()
