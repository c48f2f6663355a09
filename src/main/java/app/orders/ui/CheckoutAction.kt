/*
 * Gathers every request the checkout screens send into one sealed type, so a when over
 * CheckoutAction can cover each case without an else branch. Objects carry no data, and data
 * classes carry the user's selection or input.
 */
package app.orders.ui

import app.companies.CompanyDetails
import app.ui.lazylist.UiEvent
import ro.ixnenia.bringo.addresses.data.AddressBo
import ro.ixnenia.bringo.orders.data.cart.CartAddressDto
import ro.ixnenia.bringo.orders.data.cart.ShippingSlotBo

/**
 * What the checkout screens (checkout, delivery slot, meal-voucher card settings and picker) ask
 * CheckoutViewModel to do.
 */
sealed class CheckoutAction : UiEvent() {
    data object OpenSgrPolicy : CheckoutAction()
    data object Refresh : CheckoutAction()
    data class ConfirmShippingSlot(val slot: ShippingSlotBo) : CheckoutAction()
    /**
     * slot is nullable, so a method can be selected before any slot is chosen. ConfirmShippingSlot
     * always carries a slot.
     */
    data class SelectShippingMethod(val code: String, val slot: ShippingSlotBo?) : CheckoutAction()

    /** A payment method; for an option of a method (a meal-voucher provider) parentCode is the method's code. */
    data class SelectPaymentMethod(val code: String, val optionId: Int?, val parentCode: String?) : CheckoutAction()
    data class AuthorizeMealCard(val amount: Int) : CheckoutAction()
    data class MealCardClicked(val isLinked: Boolean) : CheckoutAction()
    data class SetCompanyBilling(val company: CompanyDetails) : CheckoutAction()
    /**
     * ApplyVoucher sends the code as typed, while RemoveVoucher names the applied voucher by its
     * id.
     */
    data class ApplyVoucher(val code: String) : CheckoutAction()
    data class AllowCall(val allowed: Boolean) : CheckoutAction()
    data class UsePointsAsPayment(val enabled: Boolean) : CheckoutAction()
    data class RemoveVoucher(val voucherId: Long) : CheckoutAction()
    data class SelectAddress(val address: AddressBo) : CheckoutAction()
    /**
     * SelectAddress carries an AddressBo, while ConfirmAddress carries the cart's CartAddressDto.
     * The two actions therefore act on different address models.
     */
    data class ConfirmAddress(val address: CartAddressDto) : CheckoutAction()
    data object DismissAddressConfirmation : CheckoutAction()
    data object DismissCheckoutConfirmation : CheckoutAction()
    /**
     * PlaceOrder and ProceedToCheckout are separate objects, so handling one does not trigger the
     * other.
     */
    data object PlaceOrder : CheckoutAction()
    data class SetNotes(val notes: String) : CheckoutAction()
    data class SetCollectNumber(val number: String) : CheckoutAction()
    data class SetCollectBags(val enabled: Boolean) : CheckoutAction()
    data object ProceedToCheckout : CheckoutAction()
}
