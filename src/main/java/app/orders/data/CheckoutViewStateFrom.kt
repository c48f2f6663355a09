package app.orders.data

import app.cart.mapping.AddressUserInfoBo
import app.cart.mapping.PaymentMethod
import app.cart.mapping.ShippingMethodBo
import app.core.errors.ErrorInfo
import app.loyalty.LoyaltyCard
import app.loyalty.VendorPoints
import app.orders.mapping.OrderBo
import app.repository.SettingsBo
import ro.ixnenia.bringo.orders.data.cart.ShippingSlotBo

/**
 * Builds the checkout state from the values CheckoutViewModel combines, in its order: cart,
 * settings, deliverable, shipping methods, address confirmation, loyalty cards with the cart,
 * order confirmation, contact, payment methods, submitting, loading, error, points with the cart.
 */
@Suppress("UNCHECKED_CAST")
fun CheckoutViewState.Companion.from(values: Array<Any?>): CheckoutViewState {
    val cart = values[0] as OrderBo?
    val settings = values[1] as SettingsBo
    val deliverable = values[2] as Boolean
    val loyalty = values[5] as Pair<List<LoyaltyCard>, OrderBo?>
    val points = values[12] as Pair<List<VendorPoints>, OrderBo?>
    return CheckoutViewState(
        cart = cart,
        activeCartId = cart?.clientCartId ?: "",
        shippingMethods = values[3] as List<ShippingMethodBo>,
        paymentMethods = values[8] as List<PaymentMethod>,
        maxCashPaymentAmount = settings.maxCashPaymentAmount,
        showAddressConfirmationDialog = values[4] as Boolean,
        loyaltyCards = loyalty.first,
        pointsInfo = points.first,
        showPointsPayment = settings.loyaltyEnabled && points.first.isNotEmpty(),
        minNumberOfBottles = cart?.minNumberOfBottles ?: settings.minNumberOfBottles,
        maxNumberOfBottles = cart?.maxNumberOfBottles ?: settings.maxNumberOfBottles,
        sgrEnabledHoursBeforeStoreClosed = settings.sgrEnabledHoursBeforeStoreClosed,
        showOrderConfirmDialog = values[6] as Boolean,
        currentUser = values[7] as AddressUserInfoBo?,
        isCartNotDeliverable = !deliverable,
        loyaltyEnabled = settings.loyaltyEnabled,
        enableContactOptOut = settings.enableContactOptOut,
        loading = values[9] as Boolean || values[10] as Boolean,
        error = values[11] as ErrorInfo<*>?
    )
}

/** The slots of the cart's shipping method, grouped by day. */
fun CheckoutViewState.slotsByDay(): List<Pair<String, List<ShippingSlotBo>>> =
    shippingMethods.firstOrNull { it.code == cart?.shippingType }?.slots.orEmpty()
