/*
 * Combines an incoming address with the address currently held in the view model's address flow
 * before it is used.
 */
package addresses

import ro.ixnenia.bringo.addresses.data.AddressBo

class AddressChangeHandler(private val viewModel: AddAddressViewModel) :
    (AddressBo?) -> AddressBo? {

    /**
     * When both format to the same full address, mergeWith combines them; otherwise the new
     * address takes the current id, label and additional info (empty string if none). Null input
     * always gives null.
     */
    override fun invoke(other: AddressBo?) = if (other?.fullAddressFormatted() == viewModel.addressFlow.value?.fullAddressFormatted()) {
        other?.mergeWith(viewModel.addressFlow.value)
    } else other?.let {
        it.copy(
            addressId = viewModel.addressFlow.value?.addressId,
            label = viewModel.addressFlow.value?.label,
            additionalDetails = viewModel.addressFlow.value?.additionalInfo ?: "")
    }
}
