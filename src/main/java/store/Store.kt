/*
 * Holds one store's profile and its week of opening hours as pairs of a date and that date's
 * intervals. Time queries first find a timetable entry by matching calendar date. `findInterval`
 * then returns the open or next interval, `isOpenNow` tests the current system-zone time, and
 * `formatOpeningHours` and `formatTodayIntervals` render the matched intervals as text.
 * `hasChildren` and `rootId` are derived once at construction. `equals`, `hashCode` and `toString`
 * cover the 24 constructor properties.
 */
package store

import calendar.DayNames
import com.google.android.gms.maps.model.LatLng
import util2.format
import util2.toSystemZone
import image.ImageBo
import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.Locale
import app.stores.data.StoreInfo
import app.time.TimeInterval

class Store(
    override val id: Long,
    val slug: String,
    val parentStoreId: Long?,
    override val name: String,
    val type: String,
    override val coordinates: LatLng?,
    val address: String?,
    override val image: ImageBo?,
    val headerImage: ImageBo?,
    val legalDocuments: List<ImageBo>,
    val deliveryTime: Long,
    val shippingPrice: Int,
    /** "day" -> list of intervals*/
    val oneWeekTimetable: List<Pair<ZonedDateTime, List<TimeInterval>>>,
    override val forDonations: Boolean,
    override val vendorId: Long,
    override val vendorCode: String,
    override val vendorName: String,
    override val priority: Int,
    val children: List<BasicStoreBo>,
    val plannedDeliveryActive: Boolean,
    val fixedPrice: Boolean,
    val flashCartEnabled: Boolean,
    val userSpecialCategoryImage: ImageBo?,
    val userSpecialCategoryEnabled: Boolean,
) : StoreInfo {

    /**
     * Evaluated once when the object is built from the `children` list passed in.
     */
    val hasChildren: Boolean = children.isNotEmpty()
    /**
     * A store without a parent is its own root, so `parentStoreId` null with `id` 7 gives 7.
     */
    override val rootId: Long = parentStoreId ?: id

    /** Return a pair which contains the day of week from calendar date and the
     * closest interval if the store is open or the next pair if it is closed.
     *
     * The calendar date and the interval return from this method may not be in
     * the current week. If the store is closed until the end of the calendar,
     * null is returned.
     *
     * If the date parameter is null, it returns the first object from timetable or null
     * if the timetable is empty. */
    fun findInterval(date: ZonedDateTime?) : Pair<ZonedDateTime, TimeInterval?>? {
        // With no date, the first entry is returned with its first interval, which is null when
        // that entry has no intervals. The result is null only when the timetable is empty.
        if (date == null)
            return oneWeekTimetable
                .firstOrNull()
                ?.let { (dayOfWeek, closestInterval) -> dayOfWeek to closestInterval.firstOrNull() }

        val time = date.toLocalTime()
        // The first pass looks for an entry on the same calendar date with an interval that
        // contains the time or matches its end.
        val inTime = oneWeekTimetable
            .firstOrNull { (timetableDate, intervals) ->
                timetableDate.toLocalDate() == date.toLocalDate() &&
                    intervals.any { interval -> interval.contains(time) || interval.containsEnd(time) }
            }
            ?.let { (timetableDate, intervals) ->
                val interval = intervals.firstOrNull { it.contains(time) || it.containsEnd(time) }
                // The interval is non-null here because `any` matched the same predicate on the
                // same list.
                timetableDate to interval
            }
        if (inTime != null)
            return inTime

        // The fallback takes the first entry whose ZonedDateTime is strictly after the date and
        // has intervals, and pairs it with its first interval. The result is null when no such
        // entry remains.
        return oneWeekTimetable
            .firstOrNull { (timetableDate, intervals) -> (timetableDate.isAfter(date) && intervals.isNotEmpty()) }
            ?.let { (dayOfWeek, closestInterval) -> dayOfWeek to closestInterval.firstOrNull() }
    }

    /**
     * Combines the same 24 properties that `equals` compares, with factor 31. Int fields are added
     * directly, which keeps equal stores hashing equally.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + slug.hashCode()
        result = 31 * result + (parentStoreId?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (coordinates?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (headerImage?.hashCode() ?: 0)
        result = 31 * result + legalDocuments.hashCode()
        result = 31 * result + deliveryTime.hashCode()
        result = 31 * result + shippingPrice
        result = 31 * result + oneWeekTimetable.hashCode()
        result = 31 * result + forDonations.hashCode()
        result = 31 * result + vendorId.hashCode()
        result = 31 * result + vendorCode.hashCode()
        result = 31 * result + vendorName.hashCode()
        result = 31 * result + priority
        result = 31 * result + children.hashCode()
        result = 31 * result + plannedDeliveryActive.hashCode()
        result = 31 * result + fixedPrice.hashCode()
        result = 31 * result + flashCartEnabled.hashCode()
        result = 31 * result + (userSpecialCategoryImage?.hashCode() ?: 0)
        result = 31 * result + userSpecialCategoryEnabled.hashCode()
        return result
    }

    /**
     * Equality is by value over every constructor property. The derived `hasChildren` and `rootId`
     * follow from those properties and need no separate check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Store) return false

        if (id != other.id) return false
        if (slug != other.slug) return false
        if (parentStoreId != other.parentStoreId) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (coordinates != other.coordinates) return false
        if (address != other.address) return false
        if (image != other.image) return false
        if (headerImage != other.headerImage) return false
        if (legalDocuments != other.legalDocuments) return false
        if (deliveryTime != other.deliveryTime) return false
        if (shippingPrice != other.shippingPrice) return false
        if (oneWeekTimetable != other.oneWeekTimetable) return false
        if (forDonations != other.forDonations) return false
        if (vendorId != other.vendorId) return false
        if (vendorCode != other.vendorCode) return false
        if (vendorName != other.vendorName) return false
        if (priority != other.priority) return false
        if (children != other.children) return false
        if (plannedDeliveryActive != other.plannedDeliveryActive) return false
        if (fixedPrice != other.fixedPrice) return false
        if (flashCartEnabled != other.flashCartEnabled) return false
        if (userSpecialCategoryImage != other.userSpecialCategoryImage) return false
        if (userSpecialCategoryEnabled != other.userSpecialCategoryEnabled) return false
        return true
    }

    /**
     * Lists all constructor properties in declaration order under the label StoreBoImpl.
     */
    override fun toString(): String =
        "StoreBoImpl(id=$id, slug=$slug, parentStoreId=$parentStoreId, name=$name, type=$type, " +
            "coordinates=$coordinates, address=$address, image=$image, headerImage=$headerImage, " +
            "legalDocuments=$legalDocuments, deliveryTime=$deliveryTime, shippingPrice=$shippingPrice, " +
            "oneWeekTimetable=$oneWeekTimetable, forDonations=$forDonations, vendorId=$vendorId, " +
            "vendorCode=$vendorCode, vendorName=$vendorName, priority=$priority, children=$children, " +
            "plannedDeliveryActive=$plannedDeliveryActive, fixedPrice=$fixedPrice, " +
            "flashCartEnabled=$flashCartEnabled, userSpecialCategoryImage=$userSpecialCategoryImage, " +
            "userSpecialCategoryEnabled=$userSpecialCategoryEnabled)"

    /**
     * Exposes `slug` unchanged through the `StoreInfo` property.
     */
    override val slug2: String
        get() = slug

    /**
     * Only the interval texts reach the result, joined by `intervalsSeparator`, so two intervals A
     * and B with ", " give "A, B". The result is null when `forDate` is null, no entry has that
     * date, or the entry has no intervals.
     */
    override fun formatOpeningHours(
        forDate: LocalDate?,
        locale: Locale,
        intervalsSeparator: String
    ): String? =
        forDate
            ?.let { date -> oneWeekTimetable.firstOrNull { it.first.toLocalDate() == date } }
            ?.let { listOf(it).map { (day, intervals) ->
                DayNames.formatter(locale)
                    .let { day.format(it, locale) }
                    .replace(".", "") to intervals.map { it.toText() }
            } }
            ?.firstOrNull()
            ?.second
            ?.takeIf { it.isNotEmpty() }
            ?.joinToString(separator = intervalsSeparator) { it }

    /**
     * Returns false when `toSystemZone` yields null or today has no entry. Only `contains` is
     * tested here, not `containsEnd` as in `findInterval`.
     */
    fun isOpenNow(): Boolean {
        val now = ZonedDateTime.now().toSystemZone() ?: return false
        val todyOpeningHours = oneWeekTimetable.firstOrNull { it.first.toLocalDate() == now.toLocalDate() }
            ?: return false
        return todyOpeningHours.second.any { it.contains(now.toLocalTime()) }
    }

    /**
     * Today's intervals joined with a single space, or null in the same cases as
     * `formatOpeningHours`.
     */
    fun formatTodayIntervals(locale: Locale): String? =
        formatOpeningHours(ZonedDateTime.now().toSystemZone()?.toLocalDate(), locale, " ")

}
