/*
 * Turns a store's per-day opening schedule into a flat list of time intervals expressed in the
 * system zone. Each day's start and end strings are parsed and placed on today's date in the zone
 * `adjustZone` gives. They are then converted with `toSystemZone`, and the offset change in
 * seconds is kept beside each result. Any day whose times fail to parse or convert is skipped. A
 * day whose converted end falls before its converted start is split at midnight, and the offset
 * change decides which weekday each half belongs to.
 */
package store

import util2.nextDayNamed
import util2.previousDayNamed
import util2.toSystemZone
import datetime.adjustZone
import datetime.toLocalTimeOrNull
import ro.ixnenia.bringo.stores.data.store.StoreDto
import app.time.TimeInterval
import java.time.LocalTime
import java.time.ZonedDateTime

fun ScheduleSupplier(storeInfo: StoreDto): List<TimeInterval> =
    storeInfo.schedules
        ?.takeIf { it.isNotEmpty() }
        ?.fold(initial = mutableListOf<TimeInterval>()) { acc, dayInfo ->
            val dayOfWeek = dayInfo.day

            // The pair holds the converted time first and the offset change in seconds second
            // (system offset minus adjusted offset), so 7200 against 3600 gives 3600. Any null
            // along the chain drops this day entirely.
            val start = dayInfo.time_start
                .toLocalTimeOrNull()
                ?.let { ZonedDateTime.now().adjustZone()?.withHour(it.hour)?.withMinute(it.minute)?.withSecond(0)?.withNano(0) }
                ?.let { zonedDateTime ->
                    zonedDateTime
                        .toSystemZone()
                        ?.let { it to (it.offset.totalSeconds - zonedDateTime.offset.totalSeconds) }
                }
                ?: return@fold acc

            // Seconds and nanos are zeroed for the end time too.
            val end = dayInfo.time_end
                .toLocalTimeOrNull()
                ?.let { ZonedDateTime.now().adjustZone()?.withHour(it.hour)?.withMinute(it.minute)?.withSecond(0)?.withNano(0) }
                ?.let { zonedDateTime ->
                    zonedDateTime
                        .toSystemZone()
                        ?.let { it to (it.offset.totalSeconds - zonedDateTime.offset.totalSeconds) }
                }
                ?: return@fold acc

            when {
                // The comparison uses the converted times, so an interval that was ordered before
                // conversion can end up crossing midnight after the offset shift.
                start.first.toLocalTime() <= end.first.toLocalTime() -> {
                    listOf(
                        TimeInterval(
                            day = dayOfWeek,
                            start = start.first.toLocalTime(),
                            end = end.first.toLocalTime()
                        ).takeIf { interval -> !interval.isEmpty() }
                    )
                }
                // the interval passes midnight: split it into two parts
                else -> {
                    // Example: converted start 23:00 and end 00:30, both with offset change 3600,
                    // give day 23:00–23:59:59 and next day 00:00–00:30. With a zero change, both
                    // halves stay on the same weekday.
                    val dayOfWeekFrom = if (start.second < 0) previousDayNamed(dayOfWeek) else dayOfWeek
                    // A positive offset change on the end moves the second half to the following
                    // weekday, and a zero or negative change keeps it on the same weekday.
                    val dayOfWeekTo = if (end.second > 0) nextDayNamed(dayOfWeek) else dayOfWeek
                    listOf(
                        TimeInterval(
                            day = dayOfWeekFrom,
                            start = start.first.toLocalTime(),
                            end = LocalTime.of(23, 59, 59)
                        ).takeIf { interval -> !interval.isEmpty() },
                        TimeInterval(
                            day = dayOfWeekTo,
                            start = LocalTime.of(0, 0, 0),
                            end = end.first.toLocalTime()
                        ).takeIf { interval -> !interval.isEmpty() }
                    )
                }
            }
                .filterNotNull()
                .let { acc.addAll(it) }

            // The same mutable list is returned, so every day appends to one accumulator in
            // schedule order.
            acc
        }
        ?: emptyList()
