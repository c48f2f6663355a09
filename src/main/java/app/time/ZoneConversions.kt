package app.time

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime

/** This local date-time in the zone, or null when it cannot be placed there. */
fun LocalDateTime.atZoneOrNull(zone: ZoneId): ZonedDateTime? = runCatching { atZone(zone) }.getOrNull()
