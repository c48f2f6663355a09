/*
 * Builds and sends an "add_payment_info" analytics event for the cart when a payment method is
 * selected. track reads the cart from the checkout view model's UI state and normalizes the chosen
 * payment codes. It fills AddPaymentInfoEvent.Params with per-item pricing divided by 100, then
 * turns those params into Bundles and named parameters on the event builder. The finished event
 * goes to the view model's analytics, and nothing is sent when the cart is null.
 */
package app.orders.data

import android.os.Bundle
import app.format.formatPercent
import app.orders.ui.CartAction
import app.ui.components.formatPrice
import java.util.Locale
import kotlin.math.abs
import ro.ixnenia.bringo.analytics.events.AddPaymentInfoEvent

class AddPaymentInfoTracker(
    val viewModel: CheckoutViewModel,
    val action: CartAction.SelectPaymentMethod
) {

    suspend fun track() {
        val cart = viewModel.uiState.value.cart ?: return
        val store = cart.store

        // Meal ticket providers are all reported as a single "ticket" payment type
        val paymentType = listOfNotNull(action.mainCode, action.secondaryCode)
            .filter { it.isNotBlank() }
            .map { if (it in setOf("edenred", "sodexo", "up_payment", "meal_tickets")) "ticket" else it }
            .joinToString(",")
            .lowercase()

        // paymentType above keeps the codes in order, drops blank ones and lower-cases the joined
        // text, so mainCode "CARD" with secondaryCode "edenred" gives "card,ticket".
        val params = AddPaymentInfoEvent.Params(
            AddPaymentInfoEvent.Params.Builder().apply {
                this.items = cart.items.mapIndexed { index, item ->
                    val itemBuilder = AddPaymentInfoEvent.Params.Item.Builder().apply {
                        this.brand = item.productBrand
                        this.variantCode = item.variantCode
                        this.name = item.productName
                        this.categoryCode = item.categoryCode
                        this.quantity = item.quantity.toLong()
                        // True when any loyalty card in the UI state has this item's vendorCode;
                        // the flag is passed to the item's computed pricing function.
                        val hasLoyaltyCard =
                            viewModel.uiState.value.loyaltyCards.any { it.vendorCode == item.vendorCode }
                        val computedPricingContainer =
                            item.productComputedPricingFunc?.invoke(hasLoyaltyCard, item.soldPerPiece)
                        // Computed pricing wins over the model price, and both are divided by 100,
                        // so 1250 becomes 12.5.
                        val price =
                            (computedPricingContainer?.price ?: item.toModel().price).toDouble() / 100

                        this.price = price
                        // Null when the item has no computed pricing function or it returns null.
                        this.initialPrice = computedPricingContainer?.originalPrice?.toDouble()?.div(100)
                        // Absolute difference, so the discount is never negative: price 12.5
                        // against an originalPrice of 1500 gives 2.5.
                        this.discount = computedPricingContainer?.let {
                            abs(price - it.originalPrice.toDouble() / 100)
                        }
                        this.discountRate = computedPricingContainer?.discountForDisplay?.toDouble()
                        this.index = index.toLong()
                        this.vendorName = store?.vendorName
                        this.storeName = store?.name
                    }
                    // Built positionally from the builder: a null variant code or name becomes an
                    // empty string, and currency is always "MAD".
                    AddPaymentInfoEvent.Params.Item(
                        itemBuilder.brand,
                        itemBuilder.variantCode.orEmpty(),
                        itemBuilder.name.orEmpty(),
                        itemBuilder.categoryCode,
                        itemBuilder.quantity,
                        itemBuilder.price,
                        itemBuilder.initialPrice,
                        itemBuilder.discount,
                        itemBuilder.discountRate,
                        "MAD",
                        itemBuilder.index,
                        itemBuilder.vendorName,
                        itemBuilder.storeName
                    )
                }.toTypedArray()
                this.coupon = store?.vendorName
                // Uses the default ", " separator, and a null voucher code adds an empty entry.
                this.voucherCodes = cart.vouchers.joinToString { it.code.orEmpty() }
                this.value = cart.itemsTotal.toDouble() / 100
                this.paymentType = paymentType
                this.transactionId = cart.id.toString()
            }
        )

        val eventBuilder = AddPaymentInfoEvent.Builder(params)
        eventBuilder.name = "add_payment_info"
        val eventParams = eventBuilder.params

        // Nullable fields are only put when present, and a blank brand, vendor or store is
        // skipped; prices are formatted as strings with Locale.US, and the rate gets a trailing
        // "%".
        val itemBundles = eventParams.items.mapTo(ArrayList(eventParams.items.size)) { item ->
            Bundle().apply {
                item.brand?.takeUnless { it.isBlank() }?.let { putString("item_brand", it) }
                putString("item_id", item.variantCode)
                putString("item_name", item.name)
                putString("item_category", item.categoryCode)
                item.quantity?.let { putLong("quantity", it) }
                item.price?.let { putDouble("price", it) }
                item.initialPrice?.let { putString("item_initial_price", formatPrice(it, Locale.US)) }
                item.discount?.let { putString("discount", formatPrice(it, Locale.US)) }
                item.discountRate?.let { putString("item_discount_rate", formatPercent(it) + "%") }
                putString("currency", item.currency)
                item.index?.let { putLong("index", it) }
                item.vendorName?.takeUnless { it.isBlank() }?.let { putString("item_vendor", it) }
                item.storeName?.takeUnless { it.isBlank() }?.let { putString("item_store", it) }
            }
        }
        // With an empty cart, no "items" parameter is added.
        if (itemBundles.isNotEmpty()) {
            eventBuilder.addParam { Pair("items", itemBundles) }
        }
        eventParams.coupon?.takeUnless { it.isBlank() }?.let { coupon ->
            eventBuilder.addParam { Pair("coupon", coupon) }
        }
        // Added even when paymentType is an empty string.
        eventBuilder.addParam { Pair("payment_type", eventBuilder.params.paymentType) }
        eventParams.voucherCodes?.takeUnless { it.isBlank() }?.let { codes ->
            eventBuilder.addParam { Pair("voucher_codes", codes) }
        }
        eventParams.value?.let { value ->
            eventBuilder.addParam { Pair("value", value) }
        }
        eventBuilder.addParam { Pair("transaction_id", eventBuilder.params.transactionId) }
        // Taken from the first item, so it is null when the cart has no items.
        eventBuilder.addParam { Pair("currency", eventBuilder.params.items.firstOrNull()?.currency) }
        eventBuilder.addParam { Pair("event_name", eventBuilder.name) }

        val event = AddPaymentInfoEvent(eventBuilder)
        viewModel.analytics.sendEvent(event)
    }
}
