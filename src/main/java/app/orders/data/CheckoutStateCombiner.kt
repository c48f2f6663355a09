/*
 * Builds one CheckoutState from an array of combined values and emits it to the collector. Each
 * array slot is cast by its position: slot 0 holds the order reference, 1 the products, 7 the user
 * info and 12 the vendor points. Any change to the upstream order of values breaks these casts.
 * Settings values are read fresh on each call, while the saved collect number, bags and notes come
 * from the view model.
 */
package app.orders.data

import app.orders.mapping.OrderReference
import app.cart.mapping.AddressUserInfoBo
import app.core.errors.ErrorInfo
import kotlinx.coroutines.flow.FlowCollector

internal class CheckoutStateCombiner(private val viewModel: CheckoutViewModel) {
    suspend operator fun invoke(collector: FlowCollector<CheckoutState>, values: Array<Any?>) {
        val settingsInteractor = viewModel.settingsInteractor
        val orderRef = values[0] as OrderReference?
        val userInfo = values[7] as AddressUserInfoBo?
        val order = orderRef?.cart
        // With no order reference, the notes become an empty string.
        val cartNotes = orderRef?.localId ?: ""
        // A null list becomes an empty list, so the state receives a list in every case.
        val products = values[1] as List<OrderItemBo>? ?: emptyList()
        val loyaltyCards = values[2] as List<LoyaltyCard>? ?: emptyList()
        val bonusesToCollect = settingsInteractor.vendorCount()
        // These casts are non-null, so a null in slots 4, 5, 6, 8, 9, 10 or 12 throws.
        val isLoyaltyLoading = values[4] as Boolean
        val brandLoyaltyCards = values[5] as List<LoyaltyCard>
        val userPoints = values[12] as List<VendorPoints>
        // Both conditions must hold: a count of 2 with an empty list gives false.
        val userHasPoints = settingsInteractor.vendorPointsCount() > 0 && userPoints.isNotEmpty()
        // Bottle limits fall back to the stored defaults when the order has none
        val minBottles = order?.minNumberOfBottles ?: settingsInteractor.defaultMinNumberOfBottles()
        val maxBottles = order?.maxNumberOfBottles ?: settingsInteractor.defaultMaxNumberOfBottles()
        val cartNum = settingsInteractor.collectNum()
        val firstName = settingsInteractor.firstName()
        val lastName = settingsInteractor.lastName()
        val isUserAddressValid = values[6] as Boolean
        val cartBags = values[8] as Boolean
        val orderAmount = order?.amount ?: 0
        val storeMinOrder = order?.store?.minOrderAmount ?: 0
        // Missing values default to 0, so with no order this is false, while an amount of 900
        // against a minimum of 1000 gives true.
        val belowMinOrder = orderAmount < storeMinOrder
        val hasPickupRestriction = values[9] as Boolean
        val checkoutFlag = settingsInteractor.checkoutFlag()
        val savedCollectNum = viewModel.collectNum
        val savedCollectBags = viewModel.collectBags
        val savedCartNotes = viewModel.cartNotes
        val hasDeliveryRestriction = values[10] as Boolean
        // This stays null unless slot 11 holds an error to map.
        val error = (values[11] as ErrorInfo?)?.let { viewModel.handleError(it) }
        // Arguments are positional, so their order must match the constructor.
        val state = CheckoutState(order, cartNotes, products, loyaltyCards, bonusesToCollect, isLoyaltyLoading, brandLoyaltyCards, userPoints, userHasPoints, minBottles, maxBottles, firstName, lastName, cartNum, isUserAddressValid, userInfo, cartBags, belowMinOrder, hasPickupRestriction, checkoutFlag, savedCartNotes, savedCollectNum, savedCollectBags, hasDeliveryRestriction, error)
        collector.emit(state)
    }
}
