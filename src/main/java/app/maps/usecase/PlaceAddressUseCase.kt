/*
 * Looks up the address of one place from its place id, working on the io dispatcher. A place
 * details request carrying the id and an optional session token, and a place details mapper, both
 * built on the repository's remote data source, go as two lambdas to that source's network request
 * executor, whose return value is the result.
 */
package app.maps.usecase

import app.maps.remote.GoogleMapsRepository
import app.maps.remote.PlaceDetailsRequest
import android.location.Address
import app.maps.remote.PlaceDetailsMapper
import app.resource.Result
import app.usecase.UseCase
import app.resource.AppDispatchers
import kotlinx.coroutines.withContext

class PlaceAddressUseCase(
    private val repository: GoogleMapsRepository,
    private val dispatchers: AppDispatchers
) :
    UseCase<PlaceAddressUseCase.Params, Result<Address>>() {

    override suspend fun doWork(params: Params): Result<Address> {
        return with(dispatchers) {
            withContext(io) {
                val remoteDataSource = repository.remoteDataSource
                remoteDataSource.networkRequestExecutor.execute(
                    { PlaceDetailsRequest(remoteDataSource, params.placeId, params.sessionToken)() },
                    { PlaceDetailsMapper(remoteDataSource)(it) }
                )
            }
        }
    }

    data class Params(val placeId: String, val sessionToken: String?)
}
