package app.database

import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** The zone the shop server writes its local date-times in. */
val SERVER_ZONE: ZoneId = ZoneId.of("Africa/Casablanca")

private val SERVER_LOCAL_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

/**
 * A date-time sent by the server, as a local date-time in [SERVER_ZONE]: ISO with an offset
 * (converted to the server zone), ISO without one, or "yyyy-MM-dd HH:mm:ss". Null when absent or
 * unreadable.
 */
fun parseDateTime(value: String?): LocalDateTime? {
    if (value.isNullOrBlank()) return null
    return runCatching { OffsetDateTime.parse(value).atZoneSameInstant(SERVER_ZONE).toLocalDateTime() }.getOrNull()
        ?: runCatching { LocalDateTime.parse(value) }.getOrNull()
        ?: runCatching { LocalDateTime.parse(value, SERVER_LOCAL_FORMAT) }.getOrNull()
}
