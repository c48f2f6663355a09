/*
 * Turns a free-text address into a list of Android addresses, working on the io dispatcher from
 * AppDispatchers. A geocode request and a geocode results mapper, both built on the repository's
 * remote data source, go to that source's network request executor as two lambdas, and the
 * executor's return value is the result.
 */
package app.maps.usecase

import app.maps.remote.GeocodeRequest
import android.location.Address
import app.maps.remote.GeocodeResultsMapper
import app.resource.Result
import app.maps.remote.GoogleMapsRepository
import app.usecase.UseCase
import app.resource.AppDispatchers
import kotlinx.coroutines.withContext

class GeocodingUseCase(private val repository: GoogleMapsRepository,
                       private val dispatchers: AppDispatchers) :
    UseCase<GeocodingUseCase.Params, Result<List<Address>>>() {
    override suspend fun doWork(params: Params): Result<List<Address>> {
        return with(dispatchers) {
            withContext(io) {
                val remoteDataSource = repository.remoteDataSource
                remoteDataSource.networkRequestExecutor.execute(
                    { GeocodeRequest(remoteDataSource, params.addressString)() },
                    { GeocodeResultsMapper(remoteDataSource)(it) }
                )
            }
        }
    }

    data class Params(val addressString: String)
}
