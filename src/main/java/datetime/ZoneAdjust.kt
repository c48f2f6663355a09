package datetime

import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

/** The zone in which the server states store hours and events. */
private val sourceZone: ZoneId = ZoneId.of("Africa/Casablanca")

/** This instant in the server's zone; null when the conversion fails. */
fun ZonedDateTime.adjustZone(): ZonedDateTime? = runCatching { withZoneSameInstant(sourceZone) }.getOrNull()

/** A time of day such as "08:00" or "08:00:00"; null when the text does not parse. */
fun String?.toLocalTimeOrNull(): LocalTime? = this?.let { runCatching { LocalTime.parse(it) }.getOrNull() }
