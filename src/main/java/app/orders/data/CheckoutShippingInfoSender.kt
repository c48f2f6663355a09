/*
 * Builds an "add_shipping_info" analytics event from the cart in the view model's current UI state
 * and the shipping method code from the action, then sends it through the view model's analytics
 * sender. Cart amounts are divided by 100.0 before they go into the event.
 */
package app.orders.data

import app.orders.ui.CartAction
import ro.ixnenia.bringo.analytics.events.AddShippingInfoEvent
import kotlin.math.abs

internal class CheckoutShippingInfoSender(
    private val viewModel: CheckoutViewModel,
    private val action: CartAction.SelectShippingMethod
) {

    suspend fun send() {

        val state = viewModel.uiState.value
        // Without a cart in the state, nothing is sent.
        val cart = state.cart ?: return
        val store = cart.store
        val analyticsSender = viewModel.analytics

        val event = AddShippingInfoEvent(AddShippingInfoEvent.Builder(
            AddShippingInfoEvent.Params(AddShippingInfoEvent.Params.Builder().apply {
                currency = "MAD"
                // Voucher codes are joined with the default ", " separator, and a null code adds
                // an empty entry.
                coupon = cart.vouchers.joinToString { it.code.orEmpty() }
                value = cart.itemsTotal / 100.0
                shippingType = action.methodCode
                transactionId = cart.id.toString()
                // Each item's index is its position in the cart item list, starting at 0.
                items = cart.items.mapIndexed { i, cartItem ->
                    // Loyalty cards are read from the current state for every item
                    val pricing = cartItem.productComputedPricingFunc?.invoke(
                        viewModel.uiState.value.loyaltyCards.any { it.vendorCode == cartItem.vendorCode },
                        cartItem.soldPerPiece
                    )
                    // The computed pricing price is used when pricing exists; otherwise the item
                    // model's price is used.
                    val price = pricing?.price ?: cartItem.toModel().price
                    AddShippingInfoEvent.Params.Item(
                        brand = cartItem.productBrand,
                        variantCode = cartItem.variantCode,
                        name = cartItem.productName,
                        categoryCode = cartItem.categoryCode,
                        quantity = cartItem.quantity.toLong(),
                        price = price.div(100.0),
                        initialPrice = pricing?.let { it.originalPrice.div(100.0) },
                        discount = pricing?.let {
                            // This is the absolute gap, for example price 850 and original 1000
                            // give |8.5 - 10.0| = 1.5.
                            abs(price.div(100.0) - it.originalPrice.div(100.0))
                        },
                        discountRate = pricing?.discountForDisplay?.toDouble(),
                        currency = "MAD",
                        index = i.toLong(),
                        vendorName = store?.vendorName,
                        storeName = store?.name
                    )
                }.toTypedArray()
            })
        ).apply { name = "add_shipping_info" })
        analyticsSender.sendEvent(event)
    }
}
