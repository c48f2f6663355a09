/*
 * Turns a stream of address results into a stream of cart addresses. Each upstream item goes
 * through a collector. When the item holds address data, the collector clears the view model's
 * confirmation flag, maps the data with the view model's mapper and forwards the cart address.
 */
package app.orders.data

import app.resource.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ro.ixnenia.bringo.addresses.data.AddressBo
import ro.ixnenia.bringo.orders.data.cart.CartAddressDto

class MappedCartAddressFlow(
    private val upstream: Flow<Result<AddressBo>>,
    private val viewModel: CartViewModel
) : Flow<CartAddressDto> {
    override suspend fun collect(collector: FlowCollector<CartAddressDto>) {
        upstream.collect(MappedCartAddressCollector(collector, viewModel))
    }

    class MappedCartAddressCollector<T>(
        private val downstream: FlowCollector<CartAddressDto>,
        private val viewModel: CartViewModel
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The cast is unchecked, so an item that is not a Result throws here. Items with null
            // data are dropped without touching the confirmation flag.
            val result: AddressBo? = (value as Result<AddressBo>).data
            val newAddress =
                if (result == null) {
                    null
                } else {
                    viewModel.showConfirmation.value = false
                    viewModel.addressBoMapper.toCartAddress(result)
                }

            // Only mapped addresses are passed downstream
            if (newAddress != null) {
                downstream.emit(newAddress)
            }
        }
    }
}
