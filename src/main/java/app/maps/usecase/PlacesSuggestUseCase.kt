package app.maps.usecase

import app.maps.remote.GoogleMapsRepository
import app.maps.remote.PlacesSuggestRequest
import app.maps.remote.PlacesSuggestResponseHandler
import app.usecase.UseCase
import app.resource.AppDispatchers
import kotlinx.coroutines.withContext

class PlacesSuggestUseCase(private val repository: GoogleMapsRepository,
                           private val dispatchers: AppDispatchers) :
    UseCase<PlacesSuggestUseCase.Params, Response>() {
    override suspend fun doWork(params: Params): Response {
        // The request runs on the io dispatcher, and the remote data source is fetched anew on
        // every call.
        return with(dispatchers) {
            withContext(io) {
                val remoteDataSource = repository.getRemoteDataSource()
                // Unlike the request, the response handler is built without the remote data
                // source.
                remoteDataSource.requestExecutor.execute(
                    PlacesSuggestRequest(remoteDataSource, params.input, params.sessionToken, null),
                    PlacesSuggestResponseHandler(2, null)
                )
            }
        }
    }

    /**
     * A null sessionToken is forwarded unchanged to PlacesSuggestRequest.
     */
    data class Params(val input: String, val sessionToken: String?)
}
