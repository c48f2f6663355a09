/*
 * Builds and sends the analytics "purchase" event for a completed order. send() turns each order
 * item into a PurchaseEvent item, with prices converted from hundredths to units, and fills
 * order-level fields on a params builder. It then wraps the params in an event and appends
 * per-item bundles, id lists, comma-joined summaries and top-group counts before handing the event
 * to analytics. The nested resolver makes a one-page order query to label the purchase as first or
 * recurring.
 */
package app.orders.data

import android.os.Bundle
import app.analytics.Analytics
import app.analytics.params.PurchaseTypeParam
import app.analytics.format.EntryCountFormatter
import app.analytics.lists.GroupEntryFormatter
import app.analytics.lists.QuantityListParam
import app.analytics.params.CartSharedParam
import app.analytics.params.CategoryIdsParam
import app.analytics.params.CategoryIdsSummary
import app.analytics.params.CouponParam
import app.analytics.params.ItemIdsParam
import app.analytics.params.ItemsOrNavigate
import app.analytics.params.PaymentTypeParam
import app.analytics.params.PurchaseBrandsParam
import app.analytics.params.PurchaseCurrencyParam
import app.analytics.params.PurchaseItemsCountParam
import app.analytics.params.PurchaseQuantityParam
import app.analytics.params.ShippingValueParam
import app.analytics.params.TopGroupingParam
import app.analytics.params.TransactionIdParam
import app.analytics.params.ValueParam
import app.analytics.params.VendorNameParam
import app.analytics.summary.QuantitiesSummary
import app.analytics.summary.TopGroupingSummary
import app.common.formatPercent
import app.loyalty.LoyaltyCard
import app.orders.mapping.OrderBo
import app.orders.usecase.OrderListUseCase2
import app.ui.components.formatPrice
import ro.ixnenia.bringo.analytics.events.PurchaseEvent
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.runBlocking

/**
 * Each instance reports one order. The club-card pricing check depends on the given loyalty cards.
 */
class PurchaseEventSender(
    private val viewModel: CheckoutViewModel,
    private val order: OrderBo,
    private val vouchers: List<LoyaltyCard>,
) {
    /**
     * Taken from the view model once, when the sender is constructed.
     */
    private val analytics: Analytics = viewModel.analytics

    suspend fun send() {
        val paramsBuilder = PurchaseEvent.Params.ParamsBuilder()
        val items = order.items
        // Reused below for both shippingType and deliveryType. A null value becomes "" in both
        // fields.
        val isInstant = order.shippingType
        val vendor = order.store

        paramsBuilder.apply {
            this.items = items.mapIndexed { index, item ->
                val computedPricing = item.productComputedPricingFunc?.let {
                    // The club-card price applies when any loyalty card's name matches the item's
                    // vendor code, ignoring case. For example, a card named "ABC" matches vendor
                    // code "abc".
                    val clubCardEnabled =
                        vouchers.any { voucher ->
                            voucher.name.equals(
                                item.vendorCode,
                                ignoreCase = true,
                            )
                        }
                    it(clubCardEnabled, item.soldPerPiece)
                }

                // Amounts arrive in hundredths. A computed price of 1250 is reported as 12.5.
                // Without a pricing function, the model's price is used instead.
                val price = (computedPricing?.price ?: item.toModel().price) / 100.0

                val itemBuilder = PurchaseEvent.Params.Item.ItemBuilder().apply {
                    this.brand = item.productBrand
                    this.variantCode = item.variantCode
                    this.name = item.productName
                    this.categoryCode = item.categoryCode
                    this.quantity = item.quantity.toLong()
                    this.price = price
                    this.initialPrice = computedPricing?.originalPrice?.div(100.0)
                    // Absolute gap between the final and original price in units. For example,
                    // price 10.0 and original 1250 give abs(10.0 - 12.5) = 2.5.
                    this.discount = computedPricing?.let {
                        abs(price - it.originalPrice / 100.0)
                    }
                    this.discountRate = computedPricing?.discountForDisplay
                    this.index = index.toLong()
                    this.customerId = item.customerId
                    this.vendor = vendor?.vendorName
                    this.store = vendor?.name
                }
                // Each item is built from the builder's fields with a fixed "MAD" currency. The
                // item's index is its position in the order.
                PurchaseEvent.Params.Item(
                    itemBuilder.brand,
                    itemBuilder.variantCode,
                    itemBuilder.name,
                    itemBuilder.categoryCode,
                    itemBuilder.quantity,
                    itemBuilder.price,
                    itemBuilder.initialPrice,
                    itemBuilder.discount,
                    itemBuilder.discountRate,
                    "MAD",
                    itemBuilder.index,
                    itemBuilder.customerId,
                    itemBuilder.vendor,
                    itemBuilder.store,
                )
            }.toTypedArray()
            this.vendorName = vendor?.vendorName
            this.shipping = order.adjustmentsTotal / 100.0
            // Voucher codes are joined as "A, B". An order without vouchers gives an empty string,
            // which the coupon check later skips.
            this.coupon = order.vouchers.joinToString(separator = ", ") { it.code }
            this.value = order.itemsTotal / 100.0
            this.shippingType = isInstant.orEmpty()
            this.transactionId = order.orderId.toString()
            // Blocks until the order-history query in PurchaseTypeResolver returns, so the builder
            // gets a final label before the event is built.
            this.purchaseType = runBlocking {
                PurchaseTypeResolver(viewModel).resolve()
            }
            // Main and secondary payment types are reported in that order, skipping null or blank
            // ones. For example, "card" plus "sodexo" gives "card,ticket". Lowercasing happens
            // after the join.
            this.paymentType = listOfNotNull(
                order.mainPayment?.method?.type,
                order.secondaryPayment?.method?.type,
            )
                .filter { it.isNotBlank() }
                .map {
                    // Meal-ticket providers are all reported as one payment type
                    when (it) {
                        "edenred",
                        "sodexo",
                        "up_payment",
                        "meal_tickets",
                        -> "ticket"

                        else -> it
                    }
                }
                .joinToString(separator = ",")
                .lowercase()
            this.deliveryType = isInstant.orEmpty()
        }

        // The event name is fixed here; the parameters below are added onto this same wrapper.
        val analyticsEvent = PurchaseEvent.PurchaseEventWrapper(PurchaseEvent.Params(paramsBuilder)).apply {
            eventName = "purchase"
        }

        // The items are read back from the built event, so every list below follows the same item
        // order as the builder.
        val allItemParams = analyticsEvent.params.items
        if (allItemParams.isNotEmpty()) {
            // Creates one Bundle per item. Brand, vendor and store are added only when not blank.
            // Quantity, price and index are added only when present.
            val preparedItems = allItemParams.map {
                with(it) {
                    Bundle().apply {
                        brand?.takeIf { it.isNotBlank() }?.let {
                            putString("item_brand", it)
                        }
                        putString("item_id", variantCode)
                        putString("item_name", name)
                        putString("item_category", categoryCode)
                        quantity?.let {
                            putLong("quantity", it.toLong())
                        }
                        price?.let { putDouble("price", it) }
                        // The initial price and the discount are stored as US-formatted price
                        // strings, not as numbers.
                        initialPrice?.let {
                            putString(
                                "item_initial_price",
                                formatPrice(it, Locale.US),
                            )
                        }
                        discount?.let {
                            putString(
                                "discount",
                                formatPrice(it, Locale.US),
                            )
                        }
                        // The rate is formatted as a percent string with a trailing "%".
                        discountRate?.let {
                            putString(
                                "item_discount_rate",
                                "${formatPercent(it.toDouble())}%",
                            )
                        }
                        putString("currency", currency)
                        index?.let { putLong("index", it.toLong()) }
                        vendor?.takeIf { it.isNotBlank() }?.let { putString("item_vendor", it) }
                        store?.takeIf { it.isNotBlank() }?.let { putString("item_store", it) }
                    }
                }
            }
            if (preparedItems.isNotEmpty()) {
                // ItemsOrNavigate receives the bundles with 0 as its second argument.
                analyticsEvent.addParam(ItemsOrNavigate(preparedItems, 0))
            }
        }

        // Unlike contentIds below, blank variant codes are kept here. The param is added whenever
        // the order has at least one item.
        val itemIds = allItemParams.map {
            it.variantCode
        }
        if (itemIds.isNotEmpty()) {
            analyticsEvent.addParam(ItemIdsParam(itemIds))
        }

        val categoryIds = allItemParams.map {
            it.categoryCode
        }
        if (categoryIds.isNotEmpty()) {
            analyticsEvent.addParam(CategoryIdsParam(categoryIds))
        }

        analyticsEvent.params.vendorName?.takeIf { it.isNotBlank() }?.let {
            analyticsEvent.addParam(VendorNameParam(it))
        }
        // Shipping comes from the order's adjustments total, in units.
        analyticsEvent.params.shipping?.let {
            analyticsEvent.addParam(ShippingValueParam(it))
        }
        // This param and several below take the whole event rather than a single value.
        analyticsEvent.addParam(PurchaseCurrencyParam(analyticsEvent))
        analyticsEvent.params.coupon?.takeIf { it.isNotBlank() }?.let {
            analyticsEvent.addParam(CouponParam(it))
        }
        analyticsEvent.params.value?.let {
            analyticsEvent.addParam(ValueParam(it))
        }
        // PurchaseTypeParam gets 1 as its second argument and PaymentTypeParam gets 0.
        analyticsEvent.addParam(PurchaseTypeParam(analyticsEvent, 1))
        analyticsEvent.addParam(PaymentTypeParam(analyticsEvent, 0))

        val quantities = allItemParams.map {
            it.quantity
        }
        if (quantities.isNotEmpty()) {
            analyticsEvent.addParam(QuantityListParam(quantities, 1))
        }

        analyticsEvent.addParam(CartSharedParam(analyticsEvent))
        analyticsEvent.addParam(TransactionIdParam(analyticsEvent))
        // r_2 is given the event and 1.
        analyticsEvent.addParam(kotlin.collections.r_2(analyticsEvent, 1))

        // Blank variant codes are dropped before joining. The param is skipped when nothing is
        // left, for example when every code is blank.
        val contentIds = allItemParams.map {
            it.variantCode
        }
            .filter { !it.isBlank() }
            .joinToString(",")
        if (!contentIds.isBlank()) {
            analyticsEvent.addParam(kotlin.collections.d0_2(contentIds, 1))
        }

        // Null and blank category codes are dropped. Codes "a", null and "b" give "a,b".
        val categoriesSummary = allItemParams.mapNotNull {
            it.categoryCode
        }
            .filter { !it.isBlank() }
            .joinToString(",")
        if (!categoriesSummary.isBlank()) {
            analyticsEvent.addParam(CategoryIdsSummary(categoriesSummary))
        }

        // Null quantities are dropped. Quantities 2, null and 3 give "2,3". An order whose
        // quantities are all null adds no param.
        val quantitiesSummary = allItemParams.mapNotNull {
            it.quantity
        }.joinToString(",")
        if (!quantitiesSummary.isBlank()) {
            analyticsEvent.addParam(QuantitiesSummary(quantitiesSummary, 1))
        }

        // Counts only the items that carry a customer id.
        analyticsEvent.addParam(PurchaseItemsCountParam(allItemParams.count { it.customerId != null }))
        analyticsEvent.addParam(PurchaseBrandsParam(analyticsEvent))
        // Null quantities count as zero, so 2, null and 3 sum to 5.
        analyticsEvent.addParam(PurchaseQuantityParam(allItemParams.sumOf { it.quantity ?: 0L }))

        // Item counts per group, grouped by count; the first three groups are reported
        val primaryGroups = PurchaseEvent.PurchaseEventWrapper.PrimaryGrouping(allItemParams)
            .eachCount()
            .entries
            .sortedWith(PurchaseEvent.PurchaseEventWrapper.PrimaryCountComparator())
            .groupBy { it.value }
            .entries
        // Each group holds the keys that share the same count. Only the first three groups, in
        // comparator order, are formatted. Without any groups, "0" is reported.
        val primarySummary = if (primaryGroups.isEmpty()) {
            "0"
        } else {
            primaryGroups.take(3).joinToString(",", transform = EntryCountFormatter(1))
        }
        analyticsEvent.addParam(TopGroupingSummary(primarySummary, 1))

        // The secondary grouping follows the same steps as the primary one, with its own
        // comparator and formatter.
        val secondaryGroups = PurchaseEvent.PurchaseEventWrapper.SecondaryGrouping(allItemParams)
            .eachCount()
            .entries
            .sortedWith(PurchaseEvent.PurchaseEventWrapper.SecondaryCountComparator())
            .groupBy { it.value }
            .entries
        val secondarySummary = if (!secondaryGroups.isEmpty()) {
            secondaryGroups.take(3).joinToString(",", transform = GroupEntryFormatter(1))
        } else {
            "0"
        }
        analyticsEvent.addParam(TopGroupingParam(secondarySummary))

        // The wrapper is wrapped once more in a PurchaseEvent before sending.
        analytics.sendEvent(PurchaseEvent(analyticsEvent))
    }

    class PurchaseTypeResolver(private val viewModel: CheckoutViewModel) {
        /**
         * Queries order history with fixed arguments: 1, 1, the current time, "in" and
         * "fulfilled,cancelled".
         */
        suspend fun resolve(): String {
            val ordersList = viewModel.ordersListUseCase.fetchOrders(
                OrderListUseCase2.Params(
                    1,
                    1,
                    System.currentTimeMillis(),
                    "in",
                    "fulfilled,cancelled",
                ),
            )
            // Only a total of exactly 0 gives "first_purchase". Any other total, including a null
            // result, is labeled "recurring_purchase".
            return when (ordersList.value?.total) {
                0 -> "first_purchase"
                else -> "recurring_purchase"
            }
        }
    }
}
