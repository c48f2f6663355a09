package app.maps.usecase

import app.maps.remote.GoogleMapsRepository
import app.maps.remote.PlaceDetailsRequest
import app.maps.remote.PlaceDetailsResponseHandler
import app.usecase.UseCase
import app.resource.AppDispatchers
import kotlinx.coroutines.withContext

class PlaceAddressUseCase(
    private val repository: GoogleMapsRepository,
    private val dispatchers: AppDispatchers
) :
    UseCase<PlaceAddressUseCase.Params, Response>() {

    override suspend fun doWork(params: Params): Response {
        // The request runs on the io dispatcher, and the remote data source is fetched anew on
        // every call.
        return with(dispatchers) {
            withContext(io) {
                val remoteDataSource = repository.getRemoteDataSource()
                remoteDataSource.requestExecutor.execute(
                    PlaceDetailsRequest(remoteDataSource, params.placeId, params.sessionToken, null),
                    PlaceDetailsResponseHandler(remoteDataSource, null)
                )
            }
        }
    }

    /**
     * A null sessionToken is forwarded unchanged to PlaceDetailsRequest.
     */
    data class Params(val placeId: String, val sessionToken: String?)
}
