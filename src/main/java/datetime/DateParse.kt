package datetime

import java.time.ZonedDateTime

/** The server's ISO-8601 timestamp as a date-time; null when it does not parse. */
fun parseDate(value: String?): ZonedDateTime? = DateTimeConverter.parseZonedDateTime(value)
