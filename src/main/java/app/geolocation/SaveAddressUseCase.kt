package app.geolocation

import addresses.AddressesRepository
import app.resource.AppDispatchers
import app.usecase.UseCase
import kotlinx.coroutines.withContext
import ro.ixnenia.bringo.addresses.data.AddressBo

/**
 * Makes [Params.address] the current delivery address: it is stored on the device and, for a
 * signed-in user, created or updated on the account. The delivery checks run before, in
 * AddAddressViewModel.
 */
class SaveAddressUseCase(
    private val addressesRepository: AddressesRepository,
    private val dispatchers: AppDispatchers,
) : UseCase<SaveAddressUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) = withContext(dispatchers.io) {
        addressesRepository.saveAddress(params.address, persistLocally = true, synchronize = true)
    }

    data class Params(
        val address: AddressBo,
        val ignoreEligibilityCheck: Boolean,
        val currentUserPhone: String?,
    )
}
