/*
 * Helpers around java.time that never throw: conversions return null on failure, and formatting
 * returns an empty or default string. Two weekday helpers search English day names relative to
 * today.
 */
package util2

import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * If the conversion throws, runCatching turns it into null.
 */
fun ZonedDateTime.toSystemZone(): ZonedDateTime? =
    runCatching {
        this.withZoneSameInstant(ZoneId.systemDefault())
    }.getOrNull()

/**
 * Always uses the 24-hour pattern HH:mm. A null receiver or a formatting failure gives default.
 */
fun LocalTime?.format(
    locale: Locale = Locale.getDefault(),
    default: String = "",
): String {
    val formatResult = this?.let {
        runCatching {
            val formatter = DateTimeFormatter.ofPattern("HH:mm", locale)
            it.format(formatter)
        }.getOrNull()
    }
    return formatResult ?: default
}

/**
 * A bad pattern throws inside runCatching, so it yields an empty string, the same as a null
 * receiver.
 */
fun ZonedDateTime?.format(
    pattern: String,
    locale: Locale = Locale.getDefault(),
): String {
    return this@format?.let {
        runCatching {
            val formatter = DateTimeFormatter.ofPattern(pattern, locale)
            it.format(formatter)
        }.getOrNull()
    }
        ?: ""
}

/**
 * Steps forward from today, at most 7 days, until the US day name matches ignoring case, then
 * returns the following day's name. For example, "friday" gives "Saturday" whatever today is. A
 * null or unmatched name gives tomorrow's name.
 */
fun nextDayNamed(dayName: String?): String {
    val formatter = DateTimeFormatter.ofPattern("EEEE", Locale.US)
    var date = ZonedDateTime.now()
    var nameGot = date.format(formatter)
    if (dayName != null) {
        var daysLeft = 7
        while (!nameGot.equals(dayName, true) && daysLeft > 0) {
            date = date.plusDays(1)
            nameGot = date.format(formatter)
            daysLeft -= 1
        }
    }
    return date.plusDays(1).format(formatter)
}

/**
 * Mirrors nextDayNamed going backwards. For example, "monday" gives "Sunday", and a null or
 * unmatched name gives yesterday's name.
 */
fun previousDayNamed(dayName: String?): String {
    val formatter = DateTimeFormatter.ofPattern("EEEE", Locale.US)
    var date = ZonedDateTime.now()
    var nameGot = date.format(formatter)
    if (dayName != null) {
        var daysLeft = 7
        while (!nameGot.equals(dayName, true) && daysLeft > 0) {
            date = date.minusDays(1)
            nameGot = date.format(formatter)
            daysLeft -= 1
        }
    }
    return date.minusDays(1).format(formatter)
}

fun LocalDateTime.atZone(atZone: ZoneId): ZonedDateTime? = runCatching { this.atZone(atZone) }.getOrNull()
