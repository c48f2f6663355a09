/*
 * Exposes the current address as a Flow of Result<AddressBo?>: the kotlinx flow builder runs
 * ObserveCurrentCollector against the repository, and flowOn moves that work to the io dispatcher.
 * DefaultInstance is a parameterless marker.
 */
package app.geolocation

import addresses.AddressesRepository
import addresses.ObserveCurrentCollector
import app.resource.AppDispatchers
import app.resource.Result
import app.usecase.SubjectUseCase
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ro.ixnenia.bringo.addresses.data.AddressBo

class AddressesStreamUseCase(
    private val addressesRepository: AddressesRepository,
    private val dispatchers: AppDispatchers
) : SubjectUseCase<AddressesStreamUseCase.DefaultInstance, Result<AddressBo?>>() {

    override fun buildFlow(
        params: DefaultInstance
    ) = flow(ObserveCurrentCollector(addressesRepository))
        .flowOn(dispatchers.io)

    object DefaultInstance
}
