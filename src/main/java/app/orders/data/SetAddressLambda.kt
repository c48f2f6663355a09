/*
 * Sets a delivery address on the checkout cart only after the deliverability use case accepts the
 * address coordinates for that cart. It reads the cart from checkout state, then either reports a
 * localized error or maps the address and syncs it.
 */
package app.orders.data

import app.core.errors.ErrorInfo
import app.orders.usecase.CartDeliverabilityUseCase
import app.util3.ActivityUtils
import ro.ixnenia.bringo.addresses.data.AddressBo

internal class SetAddressLambda(
    private val viewModel: CheckoutViewModel,
    private val address: AddressBo
) {
    public suspend operator fun invoke() {
        // With no cart in state, nothing is checked, reported or synced.
        val currentLocalCart = viewModel.checkoutState.state.value ?: return
        val canDeliver = viewModel.cartDeliverabilityUseCase.get().doWork(
            params = CartDeliverabilityUseCase.Params(
                latitude = address.latitude,
                longitude = address.longitude,
                localCartId = currentLocalCart.localId,
            ),
        )
        // An undeliverable address is never synced, and the user is shown the message instead.
        if (!canDeliver) {
            viewModel.errorManager.report(
                error = ErrorInfo.ErrorDetails(
                    message = ActivityUtils.getString(
                        viewModel.context,
                        ro.ixnenia.bringo.ma.R.string.orders_can_not_deliver_at_current_coordinates,
                    ),
                    exceptionHandleBehavior = ErrorInfo.ExceptionHandleBehavior.ShowMessage,
                ),
            )
        } else {
            val cartAddress = viewModel.addressBoMapper.toCartAddress(address)
            viewModel.syncCartAddress(cartAddress, false)
        }
    }
}
