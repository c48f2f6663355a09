/*
 * Builds and sends a view_cart analytics event when the confirmation is shown and the cart owner
 * differs from the last reported one. run first records the owner in lastOwnerId. It then maps
 * each item with a positive quantity to event item params, dividing minor-unit prices by 100.
 * Finally it turns those params into one Bundle per item and adds vendor, settings and value
 * params to the event builder before sending.
 */
package app.orders.ui

import android.os.Bundle
import androidx.compose.runtime.MutableState
import app.analytics.Analytics
import app.analytics.items.ItemsParam
import app.analytics.params.ValueParam2
import app.analytics.params.VendorNameParam3
import app.orders.data.CartViewState
import app.settings.SettingsParam
import app.ui.components.formatPrice
import app.ui.format.formatPercent
import ro.ixnenia.bringo.analytics.events.ViewCartEvent
import java.util.Locale
import kotlin.math.abs

class CartViewCartEffect(
    private val cartState: MutableState<CartViewState>,
    private val showConfirmation: MutableState<Boolean>,
    private val lastOwnerId: MutableState<Long?>,
    private val analytics: Analytics
) {
    suspend fun run() {
            if (!showConfirmation.value) return

            // lastOwnerId limits reports to one per owner, and it is updated before the null-cart
            // check, so a null cart records a null owner.
            if (lastOwnerId.value == cartState.value.cart?.owner?.id) return

            lastOwnerId.value = cartState.value.cart?.owner?.id
            val order = cartState.value.cart ?: return
            val store = order.store
            val params = ViewCartEvent.Params(
                items = order.items
                    .filter { it.quantity > 0 }
                    .mapIndexed { idx, item ->
                        // The pricing function is evaluated once per item
                        val pricing = item.productComputedPricingFunc?.invoke(
                            cartState.value.loyaltyCards.any {
                                // The first pricing argument is true when any loyalty card name
                                // equals the item's vendor code, ignoring case.
                                it.name.equals(item.vendorCode, ignoreCase = true)
                            },
                            item.soldPerPiece
                        )
                        // Prices are kept in hundredths, so 1250 becomes 12.5. Without a pricing
                        // function, the price falls back to item.toModel().
                        val price = pricing?.let { it.price / 100.0 } ?: item.toModel()
                            .let { it.price / 100.0 }
                        // index counts only items with positive quantity, so it can differ from
                        // the item's position in order.items.
                        ViewCartEvent.Params.Item(
                            brand = item.productBrand,
                            variantCode = item.variantCode,
                            itemName = item.productName,
                            categoryCode = item.categoryCode,
                            quantity = item.quantity.toLong(),
                            price = price,
                            initialPrice = pricing
                                ?.let {
                                    it.originalPrice / 100.0
                                },
                            discount = pricing?.let {
                                // The discount is the absolute gap between final and original
                                // price, so an original of 15.0 and a price of 12.5 give 2.5; it
                                // is null without pricing.
                                abs(
                                    price - (it.originalPrice / 100.0)
                                )
                            },
                            discountRate = pricing?.discountForDisplay,
                            currency = "MAD",
                            index = idx.toLong(),
                            vendorName = store?.vendorName,
                            storeName = store?.name
                        )
                    }.toTypedArray(),
                vendorName = store?.vendorName,
                value = order.itemsTotal / 100.0
            )

            // Builds the view_cart event with one bundle per item
            val eventBuilder = ViewCartEvent.Builder(params)
            eventBuilder.name = "view_cart"
            val eventParams = eventBuilder.params
            // Null fields are left out, and brand, vendor and store are also left out when blank;
            // initial price and discount are Locale.US-formatted strings, while price stays a
            // double.
            eventParams.items.map { item ->
                Bundle().apply {
                    item.brand?.takeIf { it.isNotBlank() }?.let { putString("item_brand", it) }
                    putString("item_id", item.variantCode)
                    putString("item_name", item.itemName)
                    putString("item_category", item.categoryCode)
                    item.quantity?.let { putLong("quantity", it) }
                    item.price?.let { putDouble("price", it) }
                    item.initialPrice?.let { putString("item_initial_price", formatPrice(it, Locale.US)) }
                    item.discount?.let { putString("discount", formatPrice(it, Locale.US)) }
                    item.discountRate?.let { putString("item_discount_rate", formatPercent(it) + "%") }
                    putString("currency", item.currency)
                    item.index?.let { putLong("index", it) }
                    item.vendorName?.takeIf { it.isNotBlank() }?.let { putString("item_vendor", it) }
                    item.storeName?.takeIf { it.isNotBlank() }?.let { putString("item_store", it) }
                }
            }.takeIf { it.isNotEmpty() }?.let { eventBuilder.addParam(ItemsParam(it, 1)) }
            // The items param is skipped when no item has a positive quantity, and the vendor
            // param is skipped when the name is blank.
            eventParams.vendorName?.takeIf { it.isNotBlank() }?.let { eventBuilder.addParam(VendorNameParam3(it)) }
            eventBuilder.addParam(SettingsParam(eventBuilder, 1))
            // The value comes from order.itemsTotal in hundredths, not from a sum of item prices.
            eventParams.value?.let { eventBuilder.addParam(ValueParam2(it.toDouble())) }

            analytics.sendEvent(ViewCartEvent(eventBuilder))
        }
    }
