/*
 * Handles an address confirmation: clears the schedule request, rebuilds the cart's shipping
 * address with the event's instructions, saves it when the mapper yields a business object, then
 * syncs the cart.
 */
package app.orders.data

import app.orders.ui.CartAction

internal class AddressConfirmedAction(
    private val viewModel: CheckoutViewModel,
    private val event: CartAction.AddressConfirmed,
) {
    suspend operator fun invoke() {
        with(viewModel) {
            isScheduleRequested.value = false
            // Without checkout state or a shipping address, the action stops here and nothing is
            // saved or synced.
            val checkout = checkoutState.flow.value ?: return
            val currentAddress = checkout.cart.shippingAddress ?: return
            val addressDto = currentAddress.copy(instructions = event.instructions)
            // Save the address, then sync the cart with it.
            addressDtoAddressBoMapper.toAddressBo(addressDto)?.let { addressBo ->
                addressesInteractor.saveAddress(addressBo)
            }
            syncCartAddress(addressDto, id = true)
        }
    }
}
