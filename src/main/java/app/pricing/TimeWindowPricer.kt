/*
 * Applies the calculator only while the current time, as returned by toSystemZone, lies strictly
 * between start and end. Otherwise, or when any of them is null, it returns 0.0.
 */
package app.pricing

import util2.toSystemZone
import java.time.ZonedDateTime

class TimeWindowPricer(
    val start: ZonedDateTime?,
    val end: ZonedDateTime?,
    val calculator: (Double) -> Number
) : (Double) -> Double {
    override fun invoke(amount: Double): Double {
        val zonedDateTime = ZonedDateTime.now().toSystemZone()
        return if (zonedDateTime != null && start != null && end != null &&
            zonedDateTime.isAfter(start) && zonedDateTime.isBefore(end)
        ) {
            calculator.invoke(amount).toDouble()
        } else {
            0.0
        }
    }
}
