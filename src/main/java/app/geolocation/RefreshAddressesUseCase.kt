/*
 * Supplies the repository's flow of previously used addresses as a use case, with the repository's
 * work moved to the IO dispatcher.
 */
package app.geolocation

import addresses.AddressesRepository
import app.resource.AppDispatchers
import app.resource.Result
import app.usecase.SubjectUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import ro.ixnenia.bringo.addresses.data.AddressBo

class RefreshAddressesUseCase(
    private val addressesRepository: AddressesRepository,
    private val dispatchers: AppDispatchers,
) : SubjectUseCase<RefreshAddressesUseCase.Params, Result<List<AddressBo>>>() {

    override fun buildFlow(params: Params): Flow<Result<List<AddressBo>>> {
        // flowOn moves only the upstream repository work. The collector still runs in its own
        // context.
        return addressesRepository.previouslyUsedAddresses().flowOn(dispatchers.io)
    }

    data class Params(val refresh: Long = 0)
}
