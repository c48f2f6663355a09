/*
 * Holds one event read from JSON and turns it into the weekday time intervals it covers on a given
 * date. The daily times are placed on today's date in the fixed zone Africa/Casablanca and then
 * passed through toSystemZone. The change in offset is kept so the code can tell whether a
 * converted time moved into a neighbouring day. A parse failure, an inverted date range or a date
 * outside that range gives an empty list.
 */
package ro.ixnenia.bringo.stores.data.store

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Locale

import util2.format
import util2.nextDayNamed
import util2.previousDayNamed
import util2.toSystemZone

import datetime.parseDate

import app.time.TimeInterval

/**
 * The generated EventDtoJsonAdapter requires every field to be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class EventDto(
    val timeStart: String,
    val timeEnd: String,
    val starts_at: String,
    val ends_at: String,
    val close_stores: Boolean,
    val additional_shipping_enable: Boolean,
    val shipping_cost: Int,
    val delivery_time: Int
) {

    @Json(ignore = true)
    fun timeIntervals(date: ZonedDateTime): List<TimeInterval> {
        val timeIntervals = mutableListOf<TimeInterval>()
        val fromDateTime =
            parseDate(starts_at) ?: return timeIntervals
        val toDateTime = parseDate(ends_at) ?: return timeIntervals
        // runCatching turns any exception raised while building the zoned value into null, and
        // null ends the method with no intervals.
        val timeStartResult = runCatching {
            parseDate(timeStart)?.toLocalTime()?.let {
                val now = ZonedDateTime.now()
                ZonedDateTime.of(now.toLocalDate(), it, ZoneId.of("Africa/Casablanca"))
            }
        }.getOrNull()
        // Pairs the converted time with its offset minus the original offset, in seconds; for
        // example, converting from +01:00 to +03:00 gives 7200.
        val timeStartParsed =
            timeStartResult?.toSystemZone()?.let { timeStartUtc ->
                timeStartUtc to timeStartUtc.offset.totalSeconds - timeStartResult.offset.totalSeconds
            } ?: return timeIntervals
        val timeStopResult = runCatching {
            parseDate(timeEnd)?.toLocalTime()?.let {
                val now = ZonedDateTime.now()
                ZonedDateTime.of(now.toLocalDate(), it, ZoneId.of("Africa/Casablanca"))
            }
        }.getOrNull()
        val timeStopParsed =
            timeStopResult?.toSystemZone()?.let { timeStartUtc ->
                timeStartUtc to timeStartUtc.offset.totalSeconds - timeStopResult.offset.totalSeconds
            } ?: return timeIntervals
        // These checks run only after both times parse. The bounds are inclusive, because only a
        // date strictly before or strictly after the range is rejected.
        if (fromDateTime.isAfter(toDateTime)) {
            return emptyList()
        }
        if (date.isBefore(fromDateTime) || date.isAfter(toDateTime)) {
            return emptyList()
        }
        val timeStartEdited = timeStartParsed.first.toLocalTime()
        val timeStopEdited = timeStopParsed.first.toLocalTime()
        val dayNameOfWeek =
            date.format("EEEE", Locale.US)

        when {
            // For example, 22:00 to 02:00 becomes 22:00–23:59:59 and 00:00–02:00.
            timeStartEdited > timeStopEdited -> {
                // The start moves to the previous weekday only when the shift is negative and the
                // conversion changed the calendar date.
                val dayNameStart =
                    if (timeStartParsed.second < 0 && timeStartParsed.first.toLocalDate() != timeStartResult?.toLocalDate()) previousDayNamed(dayNameOfWeek) else dayNameOfWeek

                val endOfDay = LocalTime.of(23, 59, 59)
                val firstInterval =
                    TimeInterval(
                        dayNameStart,
                        timeStartEdited,
                        endOfDay
                    )
                if (!firstInterval.isEmpty()) {
                    timeIntervals.add(firstInterval)
                }
                // A positive shift that changed the date moves the morning part to the next
                // weekday.
                val dayNameEnd =
                    if (timeStopParsed.second > 0 && timeStopParsed.first.toLocalDate() != timeStopResult?.toLocalDate()) nextDayNamed(dayNameOfWeek) else dayNameOfWeek

                val startOfDay = LocalTime.of(0, 0, 0)
                val secondInterval =
                    TimeInterval(dayNameEnd, startOfDay, timeStopEdited)
                if (!secondInterval.isEmpty()) {
                    timeIntervals.add(secondInterval)
                }
            }

            else -> {
                val ti = TimeInterval(
                    dayNameOfWeek,
                    timeStartEdited,
                    timeStopEdited
                )
                if (!ti.isEmpty()) {
                    timeIntervals.add(ti)
                }
            }
        }

        return timeIntervals
    }
}
