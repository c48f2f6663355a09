package app.time

import java.time.LocalTime

/**
 * An opening interval of a store on one day: from start to end, both inclusive. id names the
 * day it belongs to.
 */
data class TimeInterval(
    val id: String,
    val start: LocalTime,
    val end: LocalTime,
) {
    /** True when the interval has no length. */
    fun isEmpty(): Boolean = !end.isAfter(start)

    operator fun contains(time: LocalTime): Boolean = !time.isBefore(start) && !time.isAfter(end)
}
