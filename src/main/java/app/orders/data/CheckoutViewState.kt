/*
 * Holds the checkout screen state as one immutable value, with defaults for every field.
 * getCollectionSlots derives pickup slots from the cart store's weekly timetable. It trims each
 * slot's end by the click-and-collect method's lead time, and drops slots too short to keep.
 */
package app.orders.data

import app.cart.mapping.AddressUserInfoBo
import app.cart.mapping.PaymentMethod
import app.cart.mapping.ShippingMethodBo
import app.core.errors.ErrorInfo
import app.loyalty.LoyaltyCard
import app.loyalty.VendorPoints
import app.orders.mapping.OrderBo
import app.time.TimeInterval
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit

data class CheckoutViewState(
    val cart: OrderBo? = null,
    val activeCartId: String = "",
    val shippingMethods: List<ShippingMethodBo> = emptyList(),
    val paymentMethods: List<PaymentMethod> = emptyList(),
    val selectedPaymentMethod: PaymentMethod? = null,
    val maxCashPaymentAmount: Int = 0,
    val showAddressConfirmationDialog: Boolean = false,
    val loyaltyCards: List<LoyaltyCard> = emptyList(),
    val pointsInfo: List<VendorPoints> = emptyList(),
    val showPointsPayment: Boolean = false,
    val minNumberOfBottles: Int = 0,
    val maxNumberOfBottles: Int = 0,
    val pointsPayMessage: String = "",
    val sgrCollectMessage: String = "",
    val sgrEnabledHoursBeforeStoreClosed: Int = 0,
    val showOrderConfirmDialog: Boolean = false,
    val currentUser: AddressUserInfoBo? = null,
    val isCartNotDeliverable: Boolean = false,
    val isBelowMinOrder: Boolean = false,
    val loyaltyEnabled: Boolean = false,
    val enableContactOptOut: Boolean = false,
    val localCartNotes: String = "",
    val localCartCollectNum: String = "",
    val localCartCollectBags: Boolean = false,
    val loading: Boolean = false,
    val error: ErrorInfo<*>? = null
) {
    // Shortens each collection slot's end by the click-and-collect lead time,
    // unless the slot runs directly into the next one.
    fun getCollectionSlots(): List<Pair<ZonedDateTime, List<TimeInterval>>>? {
        // Returns null when no shipping method has the type click_and_collect.
        val collectMethod = shippingMethods.firstOrNull {
            it.type == "click_and_collect"
        } ?: return null
        // The value is in seconds: a lead time of 30 minutes gives 1800. It is null only when the
        // cart or its store is null, and then the function returns null.
        val minutesBeforeClose = cart?.store?.let {
            TimeUnit.MINUTES.toSeconds(collectMethod.minutesBeforeClose.toLong())
        } ?: return cart?.store?.oneWeekTimetable

        val daySlots = cart?.store?.oneWeekTimetable ?: return null
        var returnTime = daySlots
        // A zero lead time returns the timetable unchanged.
        if (minutesBeforeClose != 0L) {
            returnTime = daySlots.map {
                it.first to it.second.mapIndexed { index, timeInterval ->
                    var overlapSeconds: Long? = null
                    // For a day's last slot, the gap runs from its end to 23:59:59 plus midnight
                    // to the next calendar day's first slot. For example, 23:59:00 then 00:00:00
                    // gives 59 seconds. With no next day in the timetable, the gap stays null.
                    if (index == it.second.lastIndex) {
                        val nextDay = daySlots.firstOrNull { next ->
                            next.first.toLocalDate() == it.first.plusDays(1).toLocalDate()
                        }
                        val nextDayFirstSlot = nextDay?.second?.firstOrNull()
                        if (nextDay != null && nextDayFirstSlot != null) {
                            overlapSeconds = ChronoUnit.SECONDS.between(
                                timeInterval.end, LocalTime.of(23, 59, 59)
                            ) + ChronoUnit.SECONDS.between(
                                LocalTime.of(0, 0, 0), nextDayFirstSlot.start
                            )
                        }
                    } else {
                        // For any other slot, the gap is the seconds from its end to the next
                        // slot's start on the same day.
                        overlapSeconds = ChronoUnit.SECONDS.between(
                            timeInterval.end, it.second[index + 1].start
                        )
                    }
                    // A null gap or a gap over 60 seconds means the slot is trimmed. A gap of 60
                    // seconds or less keeps the slot as it is.
                    if (overlapSeconds == null || overlapSeconds > 60L) {
                        val threshold = TimeUnit.MINUTES.toMillis(1)
                        require(threshold >= 0L) { "threshold can not be negative" }
                        // A slot is trimmed only if more than 60 seconds would remain. For
                        // example, 10:00–11:00 with 1800 seconds gives 3600 − 1800 = 1800, so it
                        // becomes 10:00–10:30. A 10:00–10:30 slot would have 0 left and is
                        // dropped.
                        if (ChronoUnit.SECONDS.between(timeInterval.start, timeInterval.end) - minutesBeforeClose > TimeUnit.MILLISECONDS.toSeconds(threshold)) {
                            TimeInterval(
                                timeInterval.day,
                                timeInterval.start,
                                timeInterval.end.minusSeconds(minutesBeforeClose)
                            ).takeUnless { it.isEmpty() }
                        } else {
                            null
                        }
                    } else {
                        timeInterval
                    }
                }.filterNotNull()
            }
        }
        return returnTime
    }

    companion object {
        /**
         * Shared all-defaults instance.
         */
        val EMPTY = CheckoutViewState()
    }
}
