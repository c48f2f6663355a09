/*
 * Converts a delivery order DTO from the orders backend into the app's OrderBo, filling fields the
 * DTO lacks with fixed placeholders and empty lists. The public map builds the payment pair, the
 * store, the fee list, the service participants and the pickup window. It delegates images,
 * participants and shipping slots to the injected mappers. Server timestamps are read in
 * SERVER_ZONE and shifted to the device zone before use. After the OrderBo is built, its grouped
 * and changed item views are computed from the finished object.
 */
package app.orders.mapping

import app.cart.mapping.OrderPayment
import app.cart.mapping.PaymentMethod
import app.cart.mapping.ShippingSlotMapper
import app.database.SERVER_ZONE
import app.database.parseDateTime
import app.di2.BringoApplicationBase
import app.location.deliveryCoordinatesTo6DecimalFormat
import app.time.atZoneOrNull
import util2.format
import util2.toSystemZone
import app.util3.ActivityUtils
import com.google.android.gms.maps.model.LatLng
import image.ImageDtoMapper
import java.time.ZonedDateTime
import mapper.list.Mapper
import ro.ixnenia.bringo.common.data.image.ImageDto
import ro.ixnenia.bringo.ma.R
import ro.ixnenia.bringo.orders.data.cart.ShippingSlotDto
import ro.ixnenia.bringo.orders.data.order.DeliveryOrderDto
import ro.ixnenia.bringo.orders.data.order.OrderDeliveryFeeDto
import ro.ixnenia.bringo.orders.data.order.OrderFundDto

/**
 * Holds no mutable state, so one instance can map any number of orders. The context is used only
 * to resolve fee label strings.
 */
class DeliveryOrderMapper(
    private val context: BringoApplicationBase,
    private val salesImageMapper: ImageDtoMapper,
    private val serviceUserMapper: ServiceUserMapper,
    private val shippingSlotMapper: ShippingSlotMapper,
) : Mapper<DeliveryOrderDto, OrderBo> {
    /**
     * Builds a synthetic payment with id -2 and zero amounts from the order's payment_state and
     * payment_method strings.
     */
    private fun mapPayment(order: DeliveryOrderDto): OrderPayment {
        val status = order.payment_state
        val methodLabel = order.payment_method
        // The match on "paid" is exact and case-sensitive, so any other value, including "Paid" or
        // null, yields "new".
        val state = if (status == "paid") {
            "completed"
        } else {
            val sumFundItems = order.sumFundItems()
            "new"
        }
        // Known methods are normalised case-insensitively, so "CASH" becomes "Cash". Any other
        // label, including null, passes through unchanged.
        val method = (
            if (methodLabel.equals("Cash", ignoreCase = true)) {
                "Cash"
            } else if (methodLabel.equals("Card", ignoreCase = true)) {
                "Card"
            } else if (methodLabel.equals("online_payment", ignoreCase = true)) {
                "online_payment"
            } else {
                methodLabel
            }
            )
        // Only "online_payment", in any letter case, sets isOnlinePayment. The name and
        // description are left empty.
        val paymentMethod = PaymentMethod(
            id = -1,
            type = method,
            name = "",
            isComplementaryPaymentRequired = false,
            isOnlinePayment = methodLabel.equals("online_payment", ignoreCase = true),
            description = "",
        )
        return OrderPayment(
            id = -2,
            amount = 0,
            balance = 0,
            chargeLimit = 0,
            state = state,
            method = paymentMethod,
        )
    }

    /**
     * Builds one OrderBo per DTO. All mapper calls are suspend, so this must run in a coroutine.
     */
    override suspend fun map(input: DeliveryOrderDto): OrderBo {
        // An order without an external id gets -1000 as its id.
        val id = input.external_id ?: -1000L
        // A non-blank meal_voucher makes a meal-tickets payment the main one. The regular payment
        // then becomes the secondary one. Otherwise there is a single payment and the secondary
        // one is null.
        val isMealsTicket = !input.meal_voucher.isNullOrBlank()
        val mainPayment: OrderPayment
        val extraPayment: OrderPayment?
        if (isMealsTicket) {
            // The meal-tickets payment is always created as new, online and requiring a
            // complementary payment, whatever the order's payment_state says.
            mainPayment = OrderPayment(
                id = -1,
                amount = 0,
                balance = 0,
                chargeLimit = 0,
                state = "new",
                method = PaymentMethod(
                    id = -1,
                    type = "meal_tickets",
                    name = "",
                    isComplementaryPaymentRequired = true,
                    isOnlinePayment = true,
                    description = "",
                ),
            )

            // The secondary payment carries the real method and state taken from the DTO.
            extraPayment = mapPayment(input)
        } else {
            mainPayment = mapPayment(input)
            extraPayment = null
        }

        // The raw state is kept as deliveryState, while state collapses it. For example, "refund"
        // becomes "fulfilled", "canceled" becomes "cancelled", and anything unlisted becomes
        // "new".
        val fStatus = input.state

        // Label of the base fee depends on whether the customer collects the order himself
        val baseFeeLabel = ActivityUtils.getString(
            context,
            if (input.shipping_method == "click_and_collect")
                R.string.orders_label_shopping
            else
                R.string.orders_label_shopping_and_delivery,
        )

        // clientCartId, adjustmentsTotal and owner are fixed values. items, adjustments and both
        // addresses are always empty or null here.
        return OrderBo(
            id = id,
            clientCartId = "",
            deliveryId = input.id,
            reference = input.number ?: "",
            chatRoomId = input.token_value,
            state = when (fStatus) {
                "refund", "complete" -> "fulfilled"
                "expired", "canceled" -> "cancelled"
                else -> "new"
            },
            deliveryState = fStatus,
            checkoutState = "completed",
            checkoutCompletedAt = parseDateTime(input.checkout_completed_at)?.atZoneOrNull(SERVER_ZONE)?.toSystemZone(),
            createdAt = parseDateTime(input.created_at)?.atZoneOrNull(SERVER_ZONE)?.toSystemZone(),
            completedAt = parseDateTime(input.completed_at)?.atZoneOrNull(SERVER_ZONE)?.toSystemZone(),
            store = input.store?.let { store ->
                OrderStore(
                    id = store.external_id ?: -1L,
                    type = store.type ?: "",
                    slug = store.slug,
                    name = store.name,
                    address = store.address ?: "",
                    coordinates = if (store.latitude != null && store.longitude != null) LatLng(store.latitude, store.longitude) else null,
                    phone = store.phone_number ?: "",
                    image = store.image_url?.let { url ->
                        val imageDto = ImageDto(
                            path = url,
                        )
                        // A store image_url is wrapped in an ImageDto that has only a path, then
                        // mapped. A null url gives a null image.
                        salesImageMapper.map(imageDto)
                    },
                    b2b = store.b2b ?: false,
                    webView = store.webview ?: false,
                    oneWeekTimetable = emptyList(),
                )
            },
            itemsTotal = input.items_total,
            adjustmentsTotal = 0,
            shippingTotal = input.shipping_amount,
            receiptValue = input.sumFundItems(),
            total = input.total,
            bagsRecycling = input.metadata?.bagsRecycling ?: false,
            customerPaid = input.funds?.filter { it.type == "customer_paid" }?.sumOf { it.items?.sumOf(OrderFundDto.Item::amount) ?: 0 },
            currencyCode = input.currency_code ?: "MAD",
            items = emptyList(),
            adjustments = emptyList(),
            shippingType = input.shipping_method,
            shippingSlot = if (!input.delivery_date_start.isNullOrBlank() && !input.delivery_date_end.isNullOrBlank()) {
                // A slot is built only when both delivery dates are non-blank. The !! below relies
                // on this check, and the slot is always marked available.
                shippingSlotMapper.map(
                    ShippingSlotDto(
                        available = true,
                        date_start = input.delivery_date_start!!,
                        date_end = input.delivery_date_end!!,
                    )
                )
            } else {
                null
            },
            mainPayment = mainPayment,
            secondaryPayment = extraPayment,
            deliveryFees = (input.delivery_fees ?: listOf()).filter {
                // Fees with a blank label or a null amount are dropped before any renaming
                // happens.
                !it.label.isNullOrBlank() && it.amount != null
            }.map { fee ->
                when {
                    // The backend's shipping fee keeps its amount but takes the locally resolved
                    // base-fee label, with rank 2.
                    fee.type == "shipping" -> fee.copy(
                        label = baseFeeLabel,
                        rank = 2,
                    )
                    // The regex must match the whole type, so "delivery_fee_x" gets rank 1 while a
                    // bare "delivery_fee_" does not. A null type falls through unchanged.
                    fee.type?.let { Regex("delivery_fee_.+").matches(it) } ?: false -> fee.copy(
                        rank = 1,
                    )
                    else -> fee
                }
            }.toMutableList().apply {
                // This guarantees exactly one shipping line when the backend sent none. Its amount
                // falls back to shipping_amount, or 0 when that is null.
                if (!any { it.type == "shipping" }) {
                    add(
                        OrderDeliveryFeeDto(
                            type = "shipping",
                            label = baseFeeLabel,
                            amount = input.shipping_amount ?: 0,
                            rank = 2,
                        )
                    )
                }
            }.sortedWith(
                DeliveryFeeComparator<Any>()
            ).filter {
                // This filter also covers the added shipping line, which lets the !! in the
                // mapping below hold.
                !it.label.isNullOrBlank() && it.amount != null
            }.map { fee ->
                DeliveryFeeBo(
                    label = fee.label!!,
                    amount = fee.amount!!,
                )
            },
            owner = CartOwner.SELF,
            shippingAddress = null,
            billingAddress = null,
            coordinates = if (input.delivery_latitude != null && input.delivery_longitude != null) LatLng(
                input.delivery_latitude,
                input.delivery_longitude,
            ).let {
                // Delivery coordinates are passed through deliveryCoordinatesTo6DecimalFormat. If
                // either coordinate is null, the result is null.
                LatLng(
                    it.latitude.deliveryCoordinatesTo6DecimalFormat(),
                    it.longitude.deliveryCoordinatesTo6DecimalFormat(),
                )
            } else null,
            dispatcher = input.dispatcher_user?.let {
                // Each participant that is present is mapped with its role. A null user gives
                // null.
                serviceUserMapper.map(it, DeliveryInfo.ParticipantRole.DISPATCHER)
            },
            shopper = if (
                input.shopper_time_estimate != 0 ||
                input.shipping_method == "click_and_collect"
            ) {
                // The shopper is shown only when there is a non-zero time estimate or the order is
                // click-and-collect. For example, an estimate of 0 on a home delivery hides the
                // shopper even if one is assigned.
                input.shopper_user
                    ?.let {
                        serviceUserMapper.map(it, DeliveryInfo.ParticipantRole.SHOPPER)
                    }
            } else {
                null
            },
            picker = input.picker_user?.let {
                serviceUserMapper.map(it, DeliveryInfo.ParticipantRole.PICKER)
            },
            // The final weight wins once it is known; weights come in grams
            weight = (input.final_weight?.takeIf { it > 0.0 } ?: input.weight ?: 0.0) / 1000.0,
            shopperTimeEstimate = input.shopper_time_estimate,
            sgrToCollect = input.sgr_to_collect,
            sgrCollectionTax = input.sgr_collection_tax,
            estimatedArrival = parseDateTime(input.picking_finish_at)?.atZoneOrNull(SERVER_ZONE)?.toSystemZone()?.toString(),
            pickupInterval = when (input.shipping_method) {
                "planned_order" -> input.run {
                    // For planned orders the interval is the delivery window in device-local clock
                    // times. If either end fails to parse, it is null.
                    val start = parseDateTime(delivery_date_start)?.atZoneOrNull(SERVER_ZONE)?.toSystemZone()?.toLocalTime()
                    val end = parseDateTime(delivery_date_end)?.atZoneOrNull(SERVER_ZONE)?.toSystemZone()?.toLocalTime()
                    if (start != null && end != null) "${start.format()} - ${end.format()}" else null
                }
                else -> input.run {
                    // The half-width is one sixth of the estimate, using integer division and
                    // capped at 15. For example, 60 gives 10 and 120 gives 15, while 5 gives 0 and
                    // both ends are then equal.
                    val minutesInterval = (shopper_time_estimate / 6).let {
                        if (it > 15) 15L else it.toLong()
                    }
                    // The centre is shopper_time_estimate_at plus the estimate in minutes. For
                    // example, 10:00 with an estimate of 60 gives 11:00, so the interval is 10:50
                    // - 11:10.
                    parseDateTime(shopper_time_estimate_at)?.atZoneOrNull(SERVER_ZONE)?.toSystemZone()
                        ?.plusMinutes(shopper_time_estimate.toLong())
                        ?.let {
                            // Each bound is built from a separate ZonedDateTime in the same zone
                            // and then shifted.
                            val min = ZonedDateTime.of(it.toLocalDateTime(), it.zone)
                                .minusMinutes(minutesInterval)
                            val max = ZonedDateTime.of(it.toLocalDateTime(), it.zone)
                                .plusMinutes(minutesInterval)
                            "${min.toLocalTime().format()} - ${max.toLocalTime().format()}"
                        }
                }
            },
            customerPickupConfirmed = input.confirm_customer_pickup_date != null,
            nbBagsUsed = input.metadata?.nbBagsRecycled ?: 0,
        ).apply {
            // These run on the built object because they read its own fields. Any change to items
            // above shows up in both derived lists.
            this.groupedItems = groupItemsByKey()
            this.changesSummaryItems = this.getChangedItemsByStatus()
        }
    }
}
