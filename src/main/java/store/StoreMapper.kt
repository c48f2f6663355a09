/*
 * Converts a store DTO into the Store business object, mapping images through the injected
 * ImageDtoMapper and copying most other values straight across. Most of the work builds a
 * seven-day timetable. For each day from today it takes that weekday's schedule entries and
 * subtracts the intervals of events flagged close_stores. It then keeps joining overlapping
 * intervals until a pass changes nothing. Child stores are sorted by descending priority with a
 * private comparator, then turned into BasicStoreBoImpl entries that also receive this store's id.
 */
package store

import com.google.android.gms.maps.model.LatLng
import util2.format
import util2.toSystemZone
import image.ImageDtoMapper
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import mapper.list.Mapper
import mapper.list.asListMapper
import ro.ixnenia.bringo.stores.data.store.BasicStoreDto
import ro.ixnenia.bringo.stores.data.store.EventDto
import ro.ixnenia.bringo.stores.data.store.StoreDto
import app.time.TimeInterval

/**
 * Holds no field besides the image mapper, and map builds everything from its argument, so the
 * same instance can map any number of DTOs.
 */
class StoreMapper(
    private val imageMapper: ImageDtoMapper,
) : Mapper<StoreDto, Store> {
    /**
     * Runs inside with(input), so bare names such as slug, images and schedules read the DTO until
     * a local of the same name is declared; lines like val slug = slug copy a DTO value into a
     * local that the Store call uses.
     */
    override suspend fun map(input: StoreDto): Store = with(input) {
        val id = this.id
        val name = this.name
        val slug = slug
        val type = type
        val parentId = parent?.id
        // A LatLng is built only when both latitude and longitude are present; if either is
        // missing, coordinates is null rather than half-filled. requireNotNull rereads each
        // property and would throw IllegalArgumentException if a reread returned null.
        val coordinates = if (latitude != null && longitude != null) {
            LatLng(requireNotNull(latitude), requireNotNull(longitude))
        } else {
            null
        }
        val address = address
        // The first image of type generic wins; a null image list or no match leaves generalImage
        // null.
        val generalImage = images?.firstOrNull { it.type == "generic" }?.let { imageMapper.toImageBo(it) }
        // Both header and donate qualify, so when both exist, list order decides which one is
        // used.
        val headerImage = images?.firstOrNull { it.type == "header" || it.type == "donate" }
            ?.let { imageMapper.toImageBo(it) }
        // This one comes from the vendor's images, not the store's.
        val userSpecialCategoryImage = vendor.images?.firstOrNull {
            it.type == "promoted"
        }?.let { imageMapper.toImageBo(it) }
        // Every legal_document image is kept in list order and mapped by the list form of
        // imageMapper; orEmpty turns a null image list into an empty list.
        val legalDocuments = images?.filter { it.type == "legal_document" }
            ?.run { imageMapper.asListMapper().invoke(this) }.orEmpty()
        val deliveryTimeMax = deliveryTime
        val shippingPrice = shippingPrice
        val daysDelay = 7
        // With daysDelay 7 the range is 0 until 7, which is today plus six days. A day whose zone
        // conversion returns null is dropped by mapNotNull, so the timetable can have fewer than
        // seven entries.
        val timetable = (0 until Math.abs(daysDelay)).mapNotNull { index ->
            val zdt = ZonedDateTime.now().toSystemZone()?.plusDays(index.toLong())
                ?: return@mapNotNull null
            // With no schedules the day gets an empty list even if events exist, because events
            // can only remove time.
            val intervals = if (schedules.isNullOrEmpty()) {
                emptyList()
            } else {
                // The weekday name, formatted with pattern EEEE under Locale.US, must equal a
                // schedule entry's day string for that entry to be used.
                val day = zdt.format("EEEE", Locale.US)
                val intervals = schedulesTimeIntervals.filter { it.day == day }
                val eventIntervals = if (events.isNullOrEmpty()) {
                    emptyList()
                } else {
                    // Only events whose close_stores flag is true count. Each gives its intervals
                    // for this date, and empty ones are dropped so they cannot split opening
                    // hours.
                    events.filter(EventDto::close_stores)
                        .flatMap { eventDto -> eventDto.timeIntervals(zdt) }
                        .filter { !it.isEmpty() }
                }
                // Cut the intervals of store-closing events out of the opening hours
                val openIntervals = if (intervals.isNotEmpty() && eventIntervals.isNotEmpty()) {
                    // Events are applied one at a time. The list is refilled after each event, so
                    // a later event cuts the pieces left by earlier ones.
                    val mergedIntervals = mutableListOf<TimeInterval>().apply {
                        addAll(intervals)
                    }
                    for (eventInterval in eventIntervals) {
                        val tempIntervals = mutableListOf<TimeInterval>()
                        mergedIntervals.forEach {
                            val subIntervals = mutableListOf<TimeInterval>()
                            val day = it.day
                            val start = it.start
                            val end = it.end
                            // Intervals on another day pass through untouched.
                            if (day != eventInterval.day) {
                                subIntervals += it
                            } else if (it.covers(eventInterval)) {
                                // An event equal to the interval adds no piece, so the interval
                                // vanishes.
                                if (start != eventInterval.start || end != eventInterval.end) {
                                    // This threshold is 0 seconds, so the abs gap checks always
                                    // pass and only the start and end inequalities decide whether
                                    // a piece is kept.
                                    val minIntervalChronoUnit = TimeUnit
                                        .MILLISECONDS
                                        .toSeconds(0L)
                                    if (start != eventInterval.start &&
                                        abs(
                                            ChronoUnit.SECONDS.between(
                                                start,
                                                eventInterval.start,
                                            )
                                        ) >= minIntervalChronoUnit
                                    ) {
                                        // Left piece before the event. For example, an interval
                                        // 09:00-18:00 that covers event 12:00-13:00 yields
                                        // 09:00-12:00 here and 13:00-18:00 below.
                                        val subInterval = TimeInterval(
                                            day,
                                            start,
                                            eventInterval.start,
                                        )
                                        if (!subInterval.isEmpty()) {
                                            subIntervals += subInterval
                                        }
                                    }
                                    if (end != eventInterval.end &&
                                        abs(
                                            ChronoUnit.SECONDS.between(
                                                eventInterval.end,
                                                end,
                                            )
                                        ) >= minIntervalChronoUnit
                                    ) {
                                        // Right piece after the event ends.
                                        val subInterval = TimeInterval(day, eventInterval.end, end)
                                        if (!subInterval.isEmpty()) {
                                            subIntervals += subInterval
                                        }
                                    }
                                }
                            } else if (eventInterval.covers(it)) {
                                // fully covered by the event, dropped
                            } else if (!it.contains(eventInterval.start) &&
                                !it.contains(eventInterval.end) && (
                                    (
                                        eventInterval.start <= start &&
                                            eventInterval.end <= start
                                        ) ||
                                        (
                                            eventInterval.start >= end && eventInterval.end >= end
                                            )
                                    )
                            ) {
                                // The event lies wholly before the interval's start or wholly
                                // after its end, so the interval stays unchanged.
                                subIntervals += it
                            } else if (!it.contains(eventInterval.start) &&
                                it.contains(eventInterval.end)
                            ) {
                                // The event overlaps the interval's beginning, so only the part
                                // after the event's end remains.
                                val subInterval = TimeInterval(day, eventInterval.end, end)
                                if (!subInterval.isEmpty()) {
                                    subIntervals += subInterval
                                }
                            } else if (it.contains(eventInterval.start) &&
                                !it.contains(eventInterval.end)
                            ) {
                                // The event overlaps the interval's end, so only the part before
                                // the event's start remains.
                                val subInterval = TimeInterval(day, start, eventInterval.start)
                                if (!subInterval.isEmpty()) {
                                    subIntervals += subInterval
                                }
                            }
                            // A case that matches no branch contributes nothing, which drops that
                            // interval.
                            tempIntervals.addAll(subIntervals)
                        }
                        mergedIntervals.clear()
                        mergedIntervals.addAll(tempIntervals)
                        tempIntervals.clear()
                    }
                    mergedIntervals
                } else {
                    intervals
                }
                // Join overlapping or nearly adjacent intervals until nothing changes
                val joinedIntervals = if (openIntervals.size > 1) {
                    // scout is reassigned for every pair, so the do-while repeats when the last
                    // pair examined in a pass produced something other than that unchanged pair.
                    var scout: Boolean
                    // 60 000 ms, which is turned back into 60 seconds for the extension value.
                    val tolerance = TimeUnit.SECONDS.toMillis(60L)
                    val mergedIntervals = openIntervals.toMutableList()
                    do {
                        val tempIntervals = mutableListOf<TimeInterval>()
                        scout = false
                        // Every ordered pair (a, b) with different indexes is compared, so each
                        // pair is seen from both sides in one pass.
                        mergedIntervals.forEachIndexed { aIndex, interval ->
                            mergedIntervals.forEachIndexed { bIndex, other ->
                                if (bIndex == aIndex) {
                                    return@forEachIndexed
                                }
                                // An empty b contributes nothing, and a is kept alone.
                                val candidateIntervals = if (other.isEmpty()) {
                                    listOf(interval)
                                } else {
                                    val day = interval.day
                                    val end = interval.end
                                    val aStart = interval.start
                                    val bStart = other.start
                                    val bEnd = other.end
                                    // Intervals on different days are never joined.
                                    if (day != other.day) {
                                        listOf(interval, other)
                                    } else if (interval.covers(other)) {
                                        listOf(interval)
                                    } else if (other.covers(interval)) {
                                        listOf(other)
                                    } else {
                                        val aContainsBStart = interval.contains(bStart)
                                        val aContainsBEnd = interval.contains(bEnd)
                                        val extension = TimeUnit.MILLISECONDS.toSeconds(tolerance)
                                        var calculatedStart = aStart
                                        var calculatedEnd = end
                                        // b starts outside a and ends inside it, so b overlaps a's
                                        // beginning and the joined interval starts at b's start.
                                        if (!aContainsBStart && aContainsBEnd) {
                                            calculatedStart = bStart
                                        } else if (aStart >= bEnd &&
                                            abs(ChronoUnit.SECONDS.between(aStart, bEnd)) <= extension
                                        ) {
                                            // Otherwise, if b ends at or before a's start and
                                            // within 60 seconds of it, the start also moves to b's
                                            // start.
                                            calculatedStart = bStart
                                        }
                                        // If b's start is inside a but its end is not, the joined
                                        // interval runs to b's end. Otherwise the end moves to b's
                                        // end only when a ends at or before b starts and a's end
                                        // is within 60 seconds of b's end.
                                        if (!aContainsBStart || aContainsBEnd) {
                                            if (end <= bStart &&
                                                abs(ChronoUnit.SECONDS.between(end, bEnd)) <= extension
                                            ) {
                                                calculatedEnd = bEnd
                                            }
                                        } else {
                                            calculatedEnd = bEnd
                                        }
                                        val finalInterval =
                                            TimeInterval(day, calculatedStart, calculatedEnd)
                                        // Unless one of b's endpoints lies inside a, or if the
                                        // result is empty, both stay separate. For example, a
                                        // 09:00-12:00 and b 11:00-14:00, with only b's start
                                        // inside a, give 09:00-14:00.
                                        if (!aContainsBStart && !aContainsBEnd || finalInterval.isEmpty()) {
                                            listOf(interval, other)
                                        } else {
                                            listOf(finalInterval)
                                        }
                                    }
                                }
                                if (candidateIntervals.isNotEmpty()) {
                                    // scout becomes true when the pair gave one interval, or
                                    // anything other than exactly a and b.
                                    scout = candidateIntervals.size !=
                                        2 ||
                                        candidateIntervals.run {
                                            !(
                                                contains(interval) &&
                                                    contains(other)
                                                )
                                        }
                                    // A candidate is added only when no collected interval already
                                    // covers it, which skips pieces absorbed by an earlier result.
                                    for (candidateInterval in candidateIntervals) {
                                        if (tempIntervals.isEmpty() ||
                                            tempIntervals.none { it.covers(candidateInterval) }
                                        ) {
                                            tempIntervals.add(candidateInterval)
                                        }
                                    }
                                }
                            }
                        }
                        // Intervals from the start of the pass are carried over unless some
                        // collected result covers them.
                        val outIntervals = tempIntervals.toMutableList()
                        mergedIntervals.forEach { interval ->
                            if (tempIntervals.isEmpty() ||
                                tempIntervals.none { it.covers(interval) }
                            ) {
                                outIntervals.add(interval)
                            }
                        }
                        tempIntervals.clear()
                        // The same list is refilled so the next pass works on this pass's output.
                        mergedIntervals.clear()
                        mergedIntervals.addAll(outIntervals)
                        outIntervals.clear()
                    } while (scout)
                    mergedIntervals
                } else {
                    openIntervals
                }
                if (joinedIntervals.size > 1) {
                    // The same interval can come out of both orders of a pair, so distinct removes
                    // repeats by equals.
                    joinedIntervals.distinct()
                } else {
                    joinedIntervals
                }
            }
            // Pairs the date with that day's final intervals from the outer if; the list filtered
            // by weekday inside the else block is a separate, shadowed value.
            zdt to intervals
        }
        val vendorName = vendor.name
        val vendorCode = vendor.code
        val vendorId = vendor.id.toLong()
        val priority = position
        val webview = webview
        val shipments = shipments
        // True only if some shipment is enabled and its code is planned_order or
        // planned_order_b2b; a null or empty list gives false.
        val plannedEnabled = !shipments.isNullOrEmpty() && shipments.any {
            it.enabled && (it.code == "planned_order" || it.code == "planned_order_b2b")
        }
        val vendor = vendor
        val noMarkupPrice = vendor.noMarkupPrice
        val oneClickCartEnabled = vendor.oneClickCartEnabled
        val promotedTaxonEnabled = vendor.promotedTaxonEnabled
        // Children are ordered by the comparator below. Each one is copied into a BasicStoreBoImpl
        // together with this store's id.
        val children = children.sortedWith(BasicStoreOrderComparator()).map { basicStore ->
            BasicStoreBoImpl(
                basicStore.id,
                basicStore.slug,
                basicStore.name,
                basicStore.priority,
                id,
                basicStore.vendorName,
                basicStore.vendorId,
            )
        }
        // Arguments are positional, so their order must match the Store constructor, which differs
        // from the order the values were computed in.
        Store(
            id,
            slug,
            parentId,
            name,
            type,
            coordinates,
            address,
            generalImage,
            headerImage,
            legalDocuments,
            deliveryTimeMax,
            shippingPrice,
            timetable,
            webview,
            vendorId,
            vendorCode,
            vendorName,
            priority,
            children,
            plannedEnabled,
            noMarkupPrice,
            oneClickCartEnabled,
            userSpecialCategoryImage,
            promotedTaxonEnabled,
        )
    }

    /**
     * Descending order: swapping o1 and o2 in compareValues reverses the natural order, so
     * priorities 1, 5, 3 sort as 5, 3, 1. sortedWith is stable, so equal priorities keep their
     * input order.
     */
    private class BasicStoreOrderComparator : Comparator<BasicStoreDto> {
        override fun compare(o1: BasicStoreDto, o2: BasicStoreDto): Int {
            return compareValues(
                o2.priority,
                o1.priority,
            )
        }
    }
}
