/*
 * Streams the current address's coordinates. It wraps the same ObserveCurrentCollector flow that
 * AddressesStreamUseCase uses in CoordinatesFlow, so errors and missing locations become default
 * coordinates. The chain runs on the io dispatcher.
 */
package app.geolocation

import addresses.AddressesRepository
import addresses.ObserveCurrentCollector
import app.resource.AppDispatchers
import app.resource.Result
import app.usecase.SubjectUseCase
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CurrentAddressCoordinatesUseCase(
    private val addressesRepository: AddressesRepository,
    private val dispatchers: AppDispatchers
) : SubjectUseCase<CurrentAddressCoordinatesUseCase.DefaultInstance, Result<Pair<Double, Double>>>() {

    override fun buildFlow(
        params: DefaultInstance
    ) = CoordinatesFlow(flow(ObserveCurrentCollector(addressesRepository)))
        .flowOn(dispatchers.io)

    object DefaultInstance
}
