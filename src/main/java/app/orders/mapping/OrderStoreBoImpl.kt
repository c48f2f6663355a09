/*
 * Describes a store tied to an order, including its weekly timetable, and tells whether it is open
 * at a given moment. isOpenAfterHours takes the timeslot end, parsed and moved to the system zone,
 * or the current time if there is no slot. It adds the given hours and passes the result to
 * isOpenAt, which finds that date's timetable entry and checks its intervals against the time of
 * day.
 */
package app.orders.mapping

import app.time.TimeInterval
import com.google.android.gms.maps.model.LatLng
import image.ImageBo
import java.time.ZonedDateTime
import kotlin.Pair
import util2.toSystemZone
import ro.ixnenia.bringo.orders.data.cart.ShippingSlotBo

data class OrderStore(
    val id: Long,
    val name: String,
    val type: String,
    val slug: String,

    val parent: OrderItem? = null,

    val address: String,
    val coordinates: LatLng?,
    val phone: String,
    val image: ImageBo?,

    val b2b: Boolean,
    val webView: Boolean,

    val vendorCode: String? = null,
    val vendorName: String? = null,

    val loyaltyCardEnabled: Boolean = false,
    val minOrderAmount: Int = 0,
    // Store's scheduled opening hours, per date
    val oneWeekTimetable: List<Pair<ZonedDateTime, List<TimeInterval>>>,

    val children: List<OrderItem> = emptyList()
) {
    /**
     * A child store reports its parent's id, and a store without a parent reports its own.
     */
    val rootId = parent?.id ?: id

    fun isOpenAfterHours(hours: Int, timeslot: ShippingSlotBo?): Boolean {

        return isOpenAt(
            (timeslot?.end?.let { ZonedDateTime.parse(it).toSystemZone() } ?: ZonedDateTime.now().toSystemZone())
                ?.plusHours(hours.toLong()),
            oneWeekTimetable
        )
    }

    companion object {
        @JvmStatic
        fun isOpenAt(time: ZonedDateTime?, timetable: List<Pair<ZonedDateTime, List<TimeInterval>>>?): Boolean {
            val time = time ?: ZonedDateTime.now().toSystemZone()

            // A missing timetable means closed, and so does a date with no entry. If several
            // entries share a date, only the first one's intervals are checked.
            if (time == null || timetable == null) {
                return false
            }

            // Get the date for the given time
            val date = time.toLocalDate()

            // Find the opening hours for the given date
            val openingHours = timetable.find { (date1, _) -> date1.toLocalDate() == date }?.second ?: return false

            // Check if the given time falls within any of the opening hours
            return openingHours.any { interval -> interval.contains(time.toLocalTime()) }
        }
    }
}
