/*
 * Holds one order as a data record and answers the lifecycle, delivery-role, payment and timing
 * questions asked about it. mergeWith folds a newer OrderBo into this one and then rebuilds
 * groupedItems and changesSummaryItems, the two mutable lists derived from items. An OrderBo built
 * any other way keeps whatever groupings were passed in, empty by default. Lifecycle checks all
 * rest on isComplete and isCancelled through isCancellable. The role checks isDispatched,
 * isShopperAssisted and isPickerSelected decide which person's name, id and availability are
 * reported. Money values are Ints, and the time helpers measure against ZonedDateTime.now().
 */
package app.orders.mapping

import app.cart.mapping.OrderPayment
import app.cart.mapping.SampleCartItem
import app.cart.mapping.VoucherBo
import app.ui.components.formatDuration
import androidx.compose.runtime.Composable
import com.google.android.gms.maps.model.LatLng
import util2.format
import util2.toSystemZone
import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.TimeUnit
import ro.ixnenia.bringo.orders.data.cart.CartAddressDto
import ro.ixnenia.bringo.orders.data.cart.ShippingSlotBo

/**
 * The var fields groupedItems, changesSummaryItems, weight and isChanged are constructor
 * parameters, so they take part in equals, hashCode and copy like the others.
 */
data class OrderBo(

    val id: Long,

    val clientCartId: String,

    val deliveryId: Long? = null,

    val reference: String,

    val chatRoomId: String?,

    val state: String,

    val deliveryState: String? = null,

    val checkoutState: String,

    val checkoutCompletedAt: ZonedDateTime?,

    val createdAt: ZonedDateTime? = null,

    val completedAt: ZonedDateTime? = null,

    val store: OrderStore?,

    val itemsTotal: Int,

    val adjustmentsTotal: Int,

    val shippingTotal: Int?,

    val sgrTotal: Int? = null,

    val receiptValue: Int?,

    val total: Int,

    val customerPaid: Int?,

    val currencyCode: String,

    val items: List<OrderItemBoImpl>,

    val sampleItems: List<SampleCartItem> = emptyList(),

    var groupedItems: List<Pair<String, List<OrderItemBoImpl>>> = emptyList(),

    var changesSummaryItems: List<Pair<String, List<OrderItemBoImpl>>> = emptyList(),

    val adjustments: List<AdjustmentEntry> = emptyList(),

    val shippingType: String?,

    val payWithPoints: Boolean = false,

    val shippingSlot: ShippingSlotBo?,

    val mainPayment: OrderPayment? = null,

    val secondaryPayment: OrderPayment? = null,

    val deliveryFees: List<DeliveryFeeBo> = emptyList(),

    val owner: CartOwner,

    val shippingAddress: CartAddressDto?,

    val billingAddress: CartAddressDto?,

    val coordinates: LatLng?,

    val vouchers: List<VoucherBo> = emptyList(),

    val dispatcher: DeliveryInfo? = null,

    val shopper: DeliveryInfo? = null,

    val picker: DeliveryInfo? = null,

    val dispatcherState: String? = null,

    val shopperState: String? = null,

    val pickerState: String? = null,

    var weight: Double = 0.0,

    val loyaltyCardEnabled: Boolean = false,

    val shopperTimeEstimate: Int = 0,

    val estimatedArrival: String? = null,

    // The time window shown for a planned delivery or the shopper's estimated finish, "HH:mm - HH:mm".
    val pickupInterval: String? = null,

    val clientPickupInterval: Long = TimeUnit.HOURS.toMinutes(3L),

    val events: List<OrderEventBo> = emptyList(),

    val pickingCompletedAt: ZonedDateTime? = null,

    val customerPickupConfirmed: Boolean = false,

    var isChanged: Boolean = true,

    val isSynced: Boolean = true,

    val lastUpdateTime: Long = -1L,

    val cartMaxNumberOfItems: Int = 10000,

    val cartItemMaxQuantity: Int = 10000,

    val initialFlashItems: Int = 0,

    val allowCall: Boolean = false,

    val bagsRecyclingAllowed: Boolean = false,

    val bagsRecycling: Boolean = false,

    val nbBagsUsed: Int = 0,

    val sgrCollect: Boolean = false,

    val sgrCollectionTax: Int = 0,

    val sgrToCollect: Int = 0,

    val minNumberOfBottles: Int? = null,

    val maxNumberOfBottles: Int? = null,

    ) {

    // Computed once per instance and recomputed by every copy. It is false when receiptValue is
    // null or 0, because totalEstimate is then null. Example: receiptValue 5000, fees 1000 and
    // 500, sgrCollectionTax 200 give 6700, so customerPaid 6700 gives true.
    val shopperEstimateMatches: Boolean =
        customerPaid != null && totalEstimate() != null && customerPaid == totalEstimate()

    // Set to -1 when there is no store.
    val storeId: Long = store?.id ?: -1L

    // Falls back to storeId, so a store without a parent is its own region, and no store gives -1.
    val storeRegionId: Long = store?.parent?.id ?: storeId

    val storeCode: String? = store?.vendorName

    /** The dispatcher who coordinates the delivery, by name; null while none is assigned. */
    val coordinator: String? get() = dispatcher?.name

    /** The order has a chat room and one of its delivery people takes chat messages. */
    fun canChat(): Boolean = chatRoomId != null && listOfNotNull(dispatcher, shopper, picker).any { it.chatEnabled }

    // merge logic
    fun mergeWith(other: OrderBo?): OrderBo {

        // Fields are merged three ways. Some keep this order's value when other has null, such as
        // id, totals, currencyCode, shippingSlot, mainPayment and coordinates. Others take other's
        // value even when it is null, such as deliveryState, dates, receiptValue, the delivery
        // people and their states. Counters and lists reset to 0, false or empty. With other null,
        // all of the second and third kinds are cleared. Unlisted fields, including state, store
        // and addresses, always stay as they are.
        return copy(
            id = other?.id ?: this.id,
            deliveryId = other?.deliveryId ?: this.deliveryId,
            deliveryState = other?.deliveryState,
            checkoutCompletedAt = other?.checkoutCompletedAt ?: this.checkoutCompletedAt,
            createdAt = other?.createdAt,
            completedAt = other?.completedAt,
            itemsTotal = other?.itemsTotal ?: this.itemsTotal,
            shippingTotal = other?.shippingTotal,
            receiptValue = other?.receiptValue,
            total = other?.total ?: this.total,
            customerPaid = other?.customerPaid,
            currencyCode = other?.currencyCode ?: this.currencyCode,
            items = if (other?.items?.isNotEmpty() == true) {
                // The incoming items are used only when they are not empty, so an update with no
                // items never clears the current list.
                other.items
            } else this.items,
            shippingType = other?.shippingType ?: this.shippingType,
            shippingSlot = other?.shippingSlot ?: this.shippingSlot,
            mainPayment = other?.mainPayment ?: this.mainPayment,
            secondaryPayment = other?.secondaryPayment,
            deliveryFees = other?.deliveryFees ?: emptyList(),
            coordinates = other?.coordinates ?: this.coordinates,
            dispatcher = other?.dispatcher,
            shopper = other?.shopper,
            picker = other?.picker,
            dispatcherState = other?.dispatcherState,
            shopperState = other?.shopperState,
            pickerState = other?.pickerState,
            weight = if (other == null || other.weight == 0.0) this.weight else other.weight,
            shopperTimeEstimate = other?.shopperTimeEstimate ?: 0,
            estimatedArrival = other?.estimatedArrival,
            clientPickupInterval = other?.clientPickupInterval ?: this.clientPickupInterval,
            events = other?.events ?: emptyList(),
            pickingCompletedAt = other?.pickingCompletedAt,
            customerPickupConfirmed = other?.customerPickupConfirmed ?: false,
            sgrCollectionTax = other?.sgrCollectionTax ?: 0,
            sgrToCollect = other?.sgrToCollect ?: 0,
            nbBagsUsed = other?.nbBagsUsed ?: 0,
            bagsRecycling = other?.bagsRecycling ?: false,
        ).let {
            // copy carries over the old groupings, which may describe the previous items, so both
            // lists are rebuilt from the merged items.
            it.groupedItems = it.groupItemsByKey()
            it.changesSummaryItems = it.getChangedItemsByStatus()
            it
        }
    }

    // Checked in order, so a click-and-collect order reports the store's phone even when a shopper
    // or dispatcher is set. Null when no case matches.
    val name: String?
        get() {
            return when {
                isClickAndCollect() -> store?.phone
                isShopperAssisted() -> shopper?.name
                isDispatched() -> dispatcher?.name
                else -> null
            }
        }

    // The picker is checked first, but isPickerSelected already excludes dispatched and
    // shopper-assisted orders.
    val currencyRepo: String?
        get() {
            return when {
                isPickerSelected() -> picker?.fullName()
                isShopperAssisted() -> shopper?.fullName()
                isDispatched() -> dispatcher?.fullName()
                else -> null
            }
        }

    // Ids of the available shopper and of the available selected picker
    val assignedUserIds: HashSet<String>
        get() {
            // A new set is built on every read, so changing it does not affect the order. The
            // dispatcher is never included, and a shopper and picker with the same userId appear
            // once.
            val currentItems = hashSetOf<String>()

            this.shopper?.takeIf { it.isActive }?.userId
                ?.run(currentItems::add)
            this.picker?.takeIf {
                pickerState == "picker_selected"
                        && it.isActive
            }?.userId
                ?.run(currentItems::add)

            return currentItems
        }

    // An ended order counts only within two days of completion or checkout. An ongoing order
    // counts only while a dispatcher or shopper is set, so one with only a picker is not active.
    val isActiveOrder: Boolean
        get() {
            return (!isCancellable() && isRecentlyCreated(this))
                    || (isCancellable() && (hasDispatcher() || hasShopper()))
        }

    // Always gives the same answer as isComplete: a complete order is never cancellable, and a
    // cancellable one is never complete.
    fun isCompleted(): Boolean =
        if (!isCancellable()) {
            isComplete()
        } else {
            false
        }

    fun hasShopper(): Boolean {
        return this.shopper != null
    }

    fun hasDispatcher(): Boolean {
        return dispatcher != null
    }

    // Categories are sorted by name, and items within each category by productName.
    fun groupItemsByKey(): List<Pair<String, List<OrderItemBoImpl>>> {
        return items.groupBy { it.categoryName }.toList()
            .sortedBy { it.first }
            .map { (key, groupItems) ->
                key to groupItems.sortedBy { item -> item.productName }
            }
    }

    // Keeps only the four listed picking states. found_partial items are copied with foundQuantity
    // 0, leaving the originals unchanged. Groups come out in alphabetical state order:
    // found_partial, new, replaced, unfound. States with no items are left out.
    fun getChangedItemsByStatus(): List<Pair<String, List<OrderItemBoImpl>>> {
        return items.filter {
            it.pickingState in arrayOf("new", "found_partial", "replaced", "unfound")
        }.map {
            if (it.pickingState == "found_partial") {
                it.copy(
                    foundQuantity = 0,
                )
            } else {
                it
            }
        }.groupBy { it.pickingState }
            .entries
            .sortedBy { it.key }
            .associateBy({ it.key }, { it.value })
            .toList()
    }

    // True only when the order is neither dispatched nor shopper-assisted.
    fun isPickerSelected(): Boolean =
        !isDispatched() && picker != null && pickerState == "picker_selected" && !isShopperAssisted()

    fun isClickAndCollect(): Boolean = shippingType == "click_and_collect"

    // A dispatcher is required, and any shopper must have a zero estimate. Example: a dispatcher
    // plus a shopper estimating 15 gives false, and isShopperAssisted is true instead. A planned
    // order with a selected picker is never dispatched.
    fun isDispatched(): Boolean =
        hasDispatcher()
                && (!this.hasShopper() || (this.hasShopper() && this.shopperTimeEstimate == 0))
                && (this.shippingType != "planned_order"
                || this.pickerState != "picker_selected")

    // A shopper with shopperTimeEstimate 0 does not count as assisting.
    fun isShopperAssisted(): Boolean = hasShopper() && shopperTimeEstimate > 0

    val isAvailableForPickup: Boolean
        get() {
            // An ended order with all three people assigned and all inactive is never available.
            if (!isCancellable() && dispatcher != null && !dispatcher.isActive && shopper != null && !shopper.isActive && picker != null && !picker.isActive) {
                return false
            }

            val inDispatch = isDispatched()

            // The person is chosen by role in this order. A missing person yields true, so an
            // ongoing order with nobody assigned is available.
            return when {
                inDispatch -> dispatcher?.isActive ?: true
                isPickerSelected() -> picker?.isActive ?: true
                else -> shopper?.isActive ?: true
            }
        }

    // Also true for meal tickets paid alongside a secondary online payment.
    fun hasOnlinePayment(): Boolean =
        mainPayment?.method?.type == "online_payment" || hasMealTicketWithOnlinePayment()

    fun hasMealTicketWithOnlinePayment(): Boolean =
        mainPayment?.method?.type == "meal_tickets" && secondaryPayment?.method?.type == "online_payment"

    // A null receiptValue passes the non-zero test. Because hasOnlinePayment includes the
    // meal-ticket case, a matching state on either the main or the secondary payment qualifies.
    // The three checks that follow use the same structure.
    fun hasNewPayment(): Boolean =
        (hasOnlinePayment() && receiptValue != 0 && mainPayment?.state == "new")
                || (hasMealTicketWithOnlinePayment() && receiptValue != 0 && secondaryPayment?.state == "new")

    fun hasProcessingPayment(): Boolean =
        (hasOnlinePayment() && receiptValue != 0 && mainPayment?.state == "processing")
                || (hasMealTicketWithOnlinePayment() && receiptValue != 0 && secondaryPayment?.state == "processing")

    fun hasCompletedPayment(): Boolean =
        (hasOnlinePayment() && receiptValue != 0 && mainPayment?.state == "completed")
                || (hasMealTicketWithOnlinePayment() && receiptValue != 0 && secondaryPayment?.state == "completed")

    // Only an exact 0 counts; a null receiptValue does not.
    fun isPaymentZero(): Boolean =
        (hasOnlinePayment() && receiptValue == 0) || (hasMealTicketWithOnlinePayment() && receiptValue == 0)

    fun hasFailedPayment(): Boolean =
        (hasOnlinePayment() && receiptValue != 0 && mainPayment?.state == "failed")
                || (hasMealTicketWithOnlinePayment() && receiptValue != 0 && secondaryPayment?.state == "failed")

    /** The order is still under way: neither expired, cancelled nor complete. */
    fun isActive(): Boolean = isCancellable()

    // An expired order is neither cancelled nor complete, but it is not cancellable either.
    fun isCancellable(): Boolean =
        deliveryState != "expired" && !isCancelled() && !isComplete()

    // Either spelling, in either state field, counts.
    fun isCancelled(): Boolean =
        deliveryState == "canceled" || state == "cancelled"

    fun isComplete(): Boolean =
        deliveryState == "complete" || state == "fulfilled"

    // True only while no dispatcher, shopper or picker is assigned.
    val isStandard: Boolean
        get() = !this.hasDispatcher()
                && !this.hasShopper()
                && this.picker == null

    // The window runs from pickingCompletedAt to clientPickupInterval minutes later, in the same
    // zone. Example: 14:20 with 180 gives "14:20 - 17:20", and 23:00 with 180 gives "23:00 -
    // 02:00". The result is empty when picking has not completed.
    fun formatPickupWindow(): String {
        return this.pickingCompletedAt?.let {
            val end = ZonedDateTime.of(it.toLocalDateTime(), it.zone).plusMinutes(clientPickupInterval)
            "${it.format("HH:mm")} - ${end.format("HH:mm")}"
        }.orEmpty()
    }

    // The deadline is ten minutes after createdAt. Example: created at 12:00:00 and now 12:04:30
    // gives 330. The result is 0 when createdAt is missing or the deadline has passed.
    fun secondsUntilDeadline(): Long {
        val t = createdAt ?: return 0L
        val target = ZonedDateTime.of(t.toLocalDateTime(), t.zone).plusMinutes(10L)
        val duration = Duration.between(ZonedDateTime.now(), target)
        return if (duration.isNegative) 0L else duration.seconds
    }

    // Null when receiptValue is null or 0. Otherwise it adds receiptValue, every delivery fee
    // amount and sgrCollectionTax.
    fun totalEstimate(): Int? {
        if ((this.receiptValue ?: 0) == 0) return null
        val processingFee = this.receiptValue ?: 0
        val deliveryFee = this.deliveryFees.sumOf { it.amount }
        val sgr = this.sgrCollectionTax

        return processingFee + deliveryFee + sgr
    }

    @Composable
    fun formatPickupInterval(): String {
        // Up to 120 minutes is shown as minutes. Longer intervals show whole hours, plus a "~"
        // prefix and the leftover minutes when the count is not exact. Example: 180 gives three
        // hours, and 150 gives "~" then two hours then 30 minutes. Being @Composable, it can only
        // be called from composition.
        return if (clientPickupInterval <= 120) {
            clientPickupInterval.formatDuration()
        } else {
            val remainingMinutes = clientPickupInterval % 60
            if (remainingMinutes == 0L) {
                "${TimeUnit.MINUTES.toHours(clientPickupInterval).formatDuration(TimeUnit.HOURS)}"
            } else {
                "~${TimeUnit.MINUTES.toHours(clientPickupInterval).formatDuration(TimeUnit.HOURS)}${remainingMinutes.formatDuration()}"
            }
        }
    }

    // Returns empty when the checkout date is missing, cannot be moved to the system zone, or
    // fails to format in the given locale.
    fun formatCheckoutDate(locale: Locale): String {
        val zonedDateTime = checkoutCompletedAt ?: return ""
        val localDateTime = zonedDateTime.toSystemZone()?.toLocalDateTime() ?: return ""

        val orderDatePattern = "dd MMMM yyyy · HH:mm"
        val customReadableDate = runCatching {
            localDateTime.format(DateTimeFormatter.ofPattern(orderDatePattern, locale))
        }.getOrNull().orEmpty()

        // Upper-cases the first letter of each space-separated word using the default locale, so
        // month names that a locale writes in lower case come out capitalised. Digits and the "·"
        // separator are unchanged.
        return customReadableDate.split(" ").joinToString(" ") { word ->
            word.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(
                    Locale.getDefault()
                ) else it.toString()
            }
        }
    }

    companion object {

        // Orders without a completion or checkout date count as recent.
        @JvmStatic
        fun isRecentlyCreated(order: OrderBo): Boolean {
            // completedAt is preferred over checkoutCompletedAt. The limit of 172800 seconds is
            // inclusive, and future dates give negative durations, which also count as recent.
            val twoDaysInSeconds = TimeUnit.DAYS.toSeconds(2)
            val creationDate = order.completedAt ?: order.checkoutCompletedAt
            return (creationDate == null || Duration.between(creationDate, ZonedDateTime.now()).seconds <= twoDaysInSeconds)
        }
    }
}
