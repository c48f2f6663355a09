/*
 * Converts a server order DTO into the app's OrderBo, using helper mappers for payments, images,
 * items, sample products and shipping slots, plus settings and store data. The single map call
 * first works out intermediate values: the main and secondary payments, the store parsed from raw
 * JSON, the packaging adjustment, and the SGR and bag-recycling flags. It then builds OrderBo in
 * one constructor call. Finally, an apply block fills in the fields derived from the already
 * mapped items. When the parsed store has children, several flags are read per item instead of
 * from the store, and labels are resolved through the application context.
 */
package app.orders.mapping

import app.cart.mapping.PaymentMapper
import app.cart.mapping.SampleCartItem
import app.cart.mapping.SampleProductMapper
import app.cart.mapping.ShippingSlotMapper
import app.cart.mapping.VoucherBo
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.Moshi
import app.di2.BringoApplicationBase
import app.database.SERVER_ZONE
import app.database.parseDateTime
import app.time.atZoneOrNull
import util2.toSystemZone
import image.ImageDtoMapper
import mapper.list.Mapper
import app.util3.ActivityUtils
import ro.ixnenia.bringo.ma.R
import ro.ixnenia.bringo.orders.data.cart.ShippingSlotDto
import ro.ixnenia.bringo.orders.data.order.OrderDto
import ro.ixnenia.bringo.orders.data.order.OrderStoreDto
import app.settings2.SettingsInteractor
import app.stores.impl.StoresInteractor
import java.util.regex.Pattern

/**
 * Holds no state of its own beyond its injected collaborators, so each map call depends only on
 * its input DTO and on what the settings and stores interactors return at that moment.
 */
class OrderMapper(
    val context: BringoApplicationBase,
    val shippingSlotMapper: ShippingSlotMapper,
    val imageMapper: ImageDtoMapper,
    val orderItemMapper: OrderItemMapper,
    val sampleProductMapper: SampleProductMapper,
    val paymentMapper: PaymentMapper,
    val storesInteractor: StoresInteractor,
    val settingsInteractor: SettingsInteractor,
    val moshi: Moshi,
): Mapper<OrderDto, OrderBo>{
    /**
     * Builds the whole OrderBo in three phases: derive values from the DTO, construct the object,
     * then fill the fields that can only be computed from its mapped items.
     */
    override suspend fun map(value: OrderDto): OrderBo {

        // Main payment rule: a user-set meal-voucher payment whose state is exactly "authorized"
        // wins; otherwise the first user-set non-meal-voucher payment is used. For example, an
        // unauthorized meal voucher plus a user-set card payment gives the card as main.
        val mealVoucherPaymentDto = value.payments?.find { it.setByUser && it.method.mealVoucher && it.state == "authorized" }
            ?: value.payments?.find { it.setByUser && !it.method.mealVoucher }

        // Stays null when no payment matched either search, or when payments is null.
        val mainPayment = mealVoucherPaymentDto?.let { paymentMapper.map(it) }

        // The secondary payment must be user-set and not a meal voucher, and its method code must
        // differ from the main payment's mapped method type, so one method is not shown in both
        // slots.
        val secondaryPayment = value.payments?.find { it.setByUser && it.method.code != mainPayment?.method?.type && !it.method.mealVoucher }?.let { paymentMapper.map(it) }

        // The raw store value is turned into a string and reparsed with Moshi; any exception or
        // unparsable JSON yields a null store, and every store-derived field below then falls back
        // to its default.
        val storeVendorDto = runCatching {
            value.store?.let { moshi.adapter(OrderStoreDto::class.java).fromJson(it.toString()) }
        }.getOrNull()

        // Only the first packaging-price adjustment counts. If none exists the amount is 0, and
        // adjustmentsTotal then stays 0 (OrderBo's none) because it is not above zero.
        val adjustments = value.adjustments?.find {
            it.isPackagingPrice()
        }?.amount ?: 0

        // For a store with children, the order counts as SGR-collect if any item's variant "store"
        // object has sgrCollect true and its nested vendor also has sgrCollect true; optBoolean
        // treats a missing key as false. Without children, both flags are read from the parsed
        // store and its vendor, and a null store gives false.
        val hasSgrOrderCollectOfOffers = if (storeVendorDto?.children.orEmpty().isNotEmpty()) {
            value.items.any {
                val sgr = it.variant?.optJSONObject("store")
                if (sgr != null) {
                    val sgrCollect = sgr.optBoolean("sgrCollect")
                    val vendorSgrCollect = sgr.optJSONObject("vendor")?.optBoolean("sgrCollect") ?: false
                    sgrCollect && vendorSgrCollect
                } else {
                    false
                }
            }
        } else {
            storeVendorDto?.sgrCollect == true && storeVendorDto.vendor?.sgrCollect == true
        }

        // Same split as the SGR flag: with children, any item whose variant store allows bag
        // recycling makes it true; otherwise the parsed store's own flag decides, and a null store
        // gives false.
        val bagsRecyclingAllowed = if (storeVendorDto?.children.orEmpty().isNotEmpty()) {
            value.items.any {
                val sgr = it.variant?.optJSONObject("store")
                if (sgr != null) {
                    val bagsRecyclingAllowed = sgr.optBoolean("bagsRecyclingAllowed")
                    bagsRecyclingAllowed
                } else {
                    false
                }
            }
        } else {
            storeVendorDto?.bagsRecyclingAllowed == true
        }

        // Defaults when fields are absent: id becomes -1000 and reference becomes empty.
        // clientCartId falls back to the id as text, which is "null" when both are missing.
        // checkoutCompletedAt is read in the server zone and converted to the system zone, and it
        // becomes null if any step yields null.
        return OrderBo(
            id = value.id ?: -1000,
            clientCartId = value.clientCartId ?: "${value.id}",
            reference = value.number ?: "",
            chatRoomId = value.tokenValue,
            state = value.state,
            checkoutState = value.checkoutState,
            checkoutCompletedAt = parseDateTime(value.checkoutCompletedAt)?.atZoneOrNull(SERVER_ZONE)?.toSystemZone(),
            payWithPoints = value.payWithPoints,
            minNumberOfBottles = value.minNumberOfBottles,
            maxNumberOfBottles = value.maxNumberOfBottles,
            store = storeVendorDto?.let {
                // Coordinates are built only when both latitude and longitude exist, and the image
                // is the first one typed "generic". The weekly timetable is parsed from the raw
                // store only while the order state is "cart", and is empty otherwise. The parent
                // entry takes the vendor code of this store's vendor.
                OrderStore(
                    id = it.id,
                    name = it.name,
                    type = it.type ?: "",
                    slug = it.slug,
                    parent = it.parent?.let { parent ->
                        OrderItem(
                            id = parent.id,
                            name = parent.name,
                            slug = parent.slug,
                            vendorCode = it.vendor?.code ?: "",
                        )
                    },
                    address = it.address ?: "",
                    coordinates = if (it.latitude != null && it.longitude != null) LatLng(it.latitude,
                        it.longitude
                    ) else null,
                    phone = it.phone ?: "",
                    image = it.images?.find { it.type == "generic" }?.let { imageDto ->
                            imageMapper.map(imageDto)
                        },
                    b2b = it.b2b ?: false,
                    webView = it.webview ?: false,
                    vendorCode = it.vendor?.code,
                    vendorName = it.vendor?.name,
                    loyaltyCardEnabled = it.vendor?.loyaltyCardEnabled ?: false,
                    minOrderAmount = it.min_order_amount,
                    oneWeekTimetable = if (value.state == "cart") value.store?.let { storesInteractor.parseStores(it) }.orEmpty() else emptyList(),
                    children = it.children?.sortedBy { it.id }?.map {
                        // Children are sorted by id before mapping, so their order does not depend
                        // on the order of the JSON array.
                        OrderItem(
                            id = it.id,
                            name = it.name,
                            slug = it.slug,
                            vendorCode = it.vendorCode,
                        )
                    } ?: emptyList(),
                )
            },
            itemsTotal = value.itemsTotal,
            adjustmentsTotal = adjustments.takeIf { it > 0 } ?: 0,
            shippingTotal = null,
            receiptValue = null,
            total = value.total,
            customerPaid = null,
            currencyCode = value.currencyCode ?: "MAD",
            items = value.items.map {
                // The second argument tells the item mapper whether the order is still an editable
                // cart.
                orderItemMapper.mapItem(it, value.state == "cart")
            },
            sampleItems = value.sampleProducts.mapNotNull {
                // Samples that are not available are dropped entirely by mapNotNull; available
                // ones keep their enabled flag as received.
                if (it.available) {

                    val sampleBo = sampleProductMapper.map(it.sampleProductVariant.sampleProduct)
                    SampleCartItem(
                        id = it.id,
                        product = sampleBo,
                        enabled = it.enabled,
                        available = it.available,
                    )
                } else {
                    null
                }

            },
            // The shopping label depends on whether any shipment is a click and collect one
            adjustments = value.withLabelledAdjustments(
                ActivityUtils.getString(
                    context,
                    if (value.shipments?.any { it.method?.code == "click_and_collect" } == true) R.string.orders_label_shopping
                    else R.string.orders_label_shopping_and_delivery
                ),
                ActivityUtils.getString(context, R.string.orders_label_products_discount),
                ActivityUtils.getString(context, R.string.orders_label_products_surcharge),
            ).filter {
                // Drops adjustments with a blank or null label or with no amount, so only
                // displayable entries reach the list.
                !it.label.isNullOrBlank() && it.amount != null
            }.mapNotNull { adjustment ->
                val label = adjustment.label
                // The checks are repeated on locals so label and amount are non-null when passed
                // to AdjustmentEntry.
                val amount = adjustment.amount
                if (!label.isNullOrBlank() && amount != null) AdjustmentEntry(label, amount) else null
            }.also {
                println("XYZ adjustments $it")
            },
            shippingType = value.shipments?.find { it.setByUser }?.method?.code,
            shippingSlot = value.shipments?.firstOrNull {
                // Only the first user-set shipment that has both a start and an end date is used.
                // The non-null assertions below depend on this check, and the slot is always
                // marked available.
                it.setByUser && it.deliveryDateStart != null && it.deliveryDateEnd != null
            }?.let { orderShipment ->
                shippingSlotMapper.map(
                    ShippingSlotDto(
                        available = true,
                        date_start = orderShipment.deliveryDateStart!!,
                        date_end = orderShipment.deliveryDateEnd!!,
                    )
                )
            },
            secondaryPayment = secondaryPayment,
            mainPayment = mainPayment,
            owner = value.customer?.let {
                // isCurrentUser is always false here; an order without a customer gets
                // CartOwner.empty() instead of null.
                CartOwner(
                    name = it.fullName,
                    id = it.id,
                    initials = it.initials,
                    email = it.email,
                    isCurrentUser = false,
                )
            } ?: CartOwner.empty(),
            shippingAddress = value.shippingAddress?.copy(
                city = value.shippingAddress.city.trim(),
                street = value.shippingAddress.street.trim(),
                streetNumber = value.shippingAddress.streetNumber?.trim().takeIf { it != "0" },
                postcode = value.shippingAddress.postcode?.trim()?.replace("(?i)${Pattern.quote("TODO")}".toRegex(), ""),
                block = value.shippingAddress.block?.trim(),
                stair = value.shippingAddress.stair?.trim(),
                floor = value.shippingAddress.floor?.trim(),
                apartment = value.shippingAddress.apartment?.trim(),
                countryCode = value.shippingAddress.countryCode.trim(),
                firstName = value.shippingAddress.firstName?.trim() ?: "",
                lastName = value.shippingAddress.lastName?.trim() ?: "",
                type = value.shippingAddress.type?.trim(),
                phoneNumber = value.shippingAddress.phoneNumber?.trim()?.takeIf { it.isNotEmpty() },
                provinceName = value.shippingAddress.provinceName?.trim(),
                administrativeAreaLevel2 = value.shippingAddress.administrativeAreaLevel2?.trim()?.takeIf { it.isNotEmpty() },
                instructions = value.shippingAddress.instructions?.trim()?.takeIf { it.isNotEmpty() },
            ),
            billingAddress = value.billingAddress?.copy(
                postcode = value.billingAddress?.postcode?.trim()?.replace("(?i)${Pattern.quote("TODO")}".toRegex(), ""),
            ),
            coordinates = value.coordinates,
            // The global limit wins when enabled, then the store's, then the vendor's
            cartMaxNumberOfItems = settingsInteractor.getMaxCartItemsCount().let { maxCartItemsCount ->
                if (settingsInteractor.isMaxCartItemsCountEnabled()) maxCartItemsCount else null
            } ?: storeVendorDto?.takeIf { it.cartMaxNumberOfItemsEnabled }?.cartMaxNumberOfItems
                ?: storeVendorDto?.vendor?.takeIf { it.cartMaxNumberOfItemsEnabled }?.cartMaxNumberOfItems
                ?: 10000,
            cartItemMaxQuantity = storeVendorDto?.vendor?.cartItemMaxQuantity ?: settingsInteractor.getCartItemMaxQuantity(),
            allowCall = value.customerContact,
            sgrCollect = hasSgrOrderCollectOfOffers,
            loyaltyCardEnabled = value.loyaltyCardEnabled,
            vouchers = value.vouchers?.map { voucherAdjustmentDto ->
                VoucherBo(
                    voucherId = voucherAdjustmentDto.id,
                    code = voucherAdjustmentDto.promotionCoupon?.code
                )
            } ?: emptyList(),
            bagsRecyclingAllowed = bagsRecyclingAllowed,
        ).apply {
            // Weight sums productWeight times maxQuantity over the mapped items and divides by
            // 1000 as a double, so fractions survive. For example, items of 250 × 3 and 500 × 1
            // give 1250, which becomes 1.25.
            weight = (items.sumOf {
                val weight = it.productWeight * it.maxQuantity
                weight
            }).toDouble() / 1000
            // Computed inside apply because it reads the items that the constructor has just set.
            changesSummaryItems = getChangedItemsByStatus()
            // Grouping is set after items exist, since it is derived from them.
            groupedItems = this.groupItemsByKey()
        }
    }
}
