package app.maps.usecase

import app.maps.remote.GeocodeRequest
import app.maps.remote.GeocodeResponseHandler
import app.maps.remote.GoogleMapsRepository
import app.usecase.UseCase
import app.resource.AppDispatchers
import kotlinx.coroutines.withContext

class GeocodingUseCase(private val repository: GoogleMapsRepository,
                       private val dispatchers: AppDispatchers) :
    UseCase<GeocodingUseCase.Params, Response>() {
    override suspend fun doWork(params: Params): Response {
        // The request runs on the io dispatcher, and the remote data source is fetched anew on
        // every call inside that context.
        return with(dispatchers) {
            withContext(io) {
                val remoteDataSource = repository.getRemoteDataSource()
                remoteDataSource.requestExecutor.execute(
                    GeocodeRequest(remoteDataSource, params.addressString, null),
                    GeocodeResponseHandler(remoteDataSource, null)
                )
            }
        }
    }

    /**
     * addressString is passed to GeocodeRequest as given, with no trimming or empty check.
     */
    data class Params(val addressString: String)
}
