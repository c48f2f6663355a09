/*
 * Defines the closed set of cart screen events as subtypes of a sealed class derived from UiEvent,
 * with each subtype carrying its data as immutable constructor properties. Because the hierarchy
 * is sealed, a when over CartAction can be exhaustive, so adding a subtype means updating every
 * such exhaustive when. Events without data are data objects, which are single instances, and
 * events with data are data classes compared by value.
 */
package app.orders.ui

import app.cart.CartProductBo
import app.companies.CompanyDetails
import app.ui.lazylist.UiEvent
import ro.ixnenia.bringo.addresses.data.AddressBo
import ro.ixnenia.bringo.orders.data.cart.ShippingSlotBo

sealed class CartAction: UiEvent() {

    /**
     * Two confirmations with the same instructions text are equal, since equality is by value.
     */
    data class AddressConfirmed(
        val instructions: String
            ): CartAction()
    /**
     * Only cartProduct, quantity and notes must be passed. The ids default to null, configMap to
     * an empty map and goBackOnSuccess to false, so ItemOperation(cartProduct = p, quantity = 2,
     * notes = null) sets no ids.
     */
    data class ItemOperation(
        val localCartId: String? = null,
        val cartItemId: Long? = null,
        val cartProduct: CartProductBo,
        val quantity: Int,
        val notes: String?,
        val configMap: Map<Long, Int> = emptyMap(),
        val goBackOnSuccess: Boolean = false
    ): CartAction()
    /**
     * Unlike ItemOperation, both ids here are non-null and have no default, so this event cannot
     * be built without them.
     */
    data class SampleState(
        val localCartId: String,
        val cartItemId: Long,
        val enabled: Boolean
    ): CartAction()
    data class SamplesRefresh(val localCartId: String): CartAction()
    data class SetCollectNum(val collectNum: String): CartAction()
    data class SelectShippingSlot(
        val slot: ShippingSlotBo
    ): CartAction()
    /**
     * shippingSlot has no default, so a caller with no slot must pass null explicitly.
     */
    data class SelectShippingMethod(
        val methodCode: String,
        val shippingSlot: ShippingSlotBo?,
    ): CartAction()
    /**
     * Only mainCode is required; the other three default to null, so a single-method payment
     * leaves them unset. The limits are plain Int with no range checks here.
     */
    data class SelectPaymentMethod(
        val mainCode: String,
        val mainChargeLimit: Int? = null,
        val secondaryCode: String? = null,
        val secondaryChargeLimit: Int? = null
    ): CartAction()
    data class OrderConfirmed(
        val tosChecked: Boolean,
        val overEighteenChecked: Boolean
    ): CartAction()
    /**
     * finishGuestCarts defaults to false, so Continue(mainStoreId, cartId) leaves it off.
     */
    data class Continue(
        val mainStoreId: Long,
        val cartId: Long,
        val finishGuestCarts: Boolean = false,
    ): CartAction()
    data class OpenStore(
        val localCartId: String,
        val storeSlug: String,
        val mainStoreId: Long,
        val storeName: String,
        val storeType: String,
        val vendorName: String?,
        val showDeliveryInfo: Boolean
    ): CartAction()
    data class RefreshCart(
        val localCartId: String
    ): CartAction()
    data class DeleteCart(
        val localCartId: String
    ): CartAction()
    data class SetVoucher(
        val voucherCode: String
    ): CartAction()
    data class RemoveVoucher(
        val voucherId: Long
    ): CartAction()
    data class DeleteUnavailableItems(
        val localCartId: String,
        val continueToCheckout: Boolean
    ): CartAction()
    data class DeleteStoreItems(
        val localCartId: String,
        val storeId: Long
    ): CartAction()

    data class OpenProduct(
        val localCartId: String,
        val storeSlug: String,
        val mainStoreId: Long,
        val productId: Long,
        val selectedVariantCode: String?,
        val cartItemId: Long
    ): CartAction()
    data object OrderConfirmDismissed: CartAction()
    data object AddressDismissed: CartAction()
    /**
     * vendorCode defaults to null, so LoyaltyCardAdd() is a valid event.
     */
    data class LoyaltyCardAdd(val vendorCode: String? = null): CartAction()
    data object Checkout: CartAction()
    data object AddVoucher: CartAction()
    data object ChangeAddress: CartAction()
    data object RefreshShippingMethods: CartAction()
    data object OpenScheduledDelivery: CartAction()
    data class SetNotes(val notes: String): CartAction()
    data class SetAddress(val address: AddressBo): CartAction()
    data class SetCompany(val company: CompanyDetails): CartAction()
    data class AllowCall(val allowCall: Boolean): CartAction()
    data class SetCollectBags(val collect: Boolean): CartAction()
    data class UsePointsAsPayment(val allow: Boolean): CartAction()
    data object RefreshCartAndParticipants: CartAction()
    data class EvreVelQuit(val cartId: Long): CartAction()
    data class EvreVelReject(val cartId: Long): CartAction()
    data class EvreVelAccept(val cartId: Long): CartAction()
    data class EvreVelCompleted(val cartId: Long): CartAction()
    data object OpenEvreVelInfo: CartAction()
    data object OpenStoresList: CartAction()
    data class FlashCartAvailabilityCheck(val storeId: Long): CartAction()
    data class FlashCartCreate(val storeId: Long, val storeSlug: String): CartAction()
    data class MealCardSettings(val refreshCart: Boolean): CartAction()
    data object MealCardSettingsClose: CartAction()
    data object SgrInfo: CartAction()
    data class AuthorizeMealCard(val methodId: Int): CartAction()
    /**
     * It is keyed by localCartId, unlike the other EvreVel events, which take a Long cartId.
     */
    data class EvreVelCompleteGuests(val localCartId: String): CartAction()
}
