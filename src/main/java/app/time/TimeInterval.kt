package app.time

import java.time.LocalTime
import util2.format

/**
 * An opening interval of a store on one day: from start to end, both inclusive. day names the
 * day it belongs to.
 */
data class TimeInterval(
    val day: String,
    val start: LocalTime,
    val end: LocalTime,
) {
    /** True when the interval has no length. */
    fun isEmpty(): Boolean = !end.isAfter(start)

    operator fun contains(time: LocalTime): Boolean = !time.isBefore(start) && !time.isAfter(end)

    /** True when [other] lies wholly inside this interval. */
    fun covers(other: TimeInterval): Boolean = !other.start.isBefore(start) && !other.end.isAfter(end)

    /** True when [time] is the end of the interval. */
    fun containsEnd(time: LocalTime): Boolean = time == end

    /** The interval as shown to the user, e.g. "08:00 - 22:00". */
    fun toText(): String = "${start.format()} - ${end.format()}"
}
