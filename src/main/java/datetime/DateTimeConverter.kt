package datetime

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException

/**
 * Reads the server's timestamps, which come as ISO-8601 with an offset
 * ("2026-12-15T10:00:00+01:00"). A timestamp without an offset is taken in the device zone.
 * Null, blank or unparsable text gives null.
 */
object DateTimeConverter {

    @JvmStatic
    fun parseZonedDateTime(value: String?): ZonedDateTime? {
        if (value.isNullOrBlank()) return null
        return try {
            ZonedDateTime.parse(value)
        } catch (e: DateTimeParseException) {
            try {
                LocalDateTime.parse(value).atZone(ZoneId.systemDefault())
            } catch (e: DateTimeParseException) {
                null
            }
        }
    }
}
