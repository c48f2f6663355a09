/*
 * Fetches autocomplete place predictions for typed input, working on the io dispatcher. A suggest
 * request built from the repository's remote data source, the input and an optional session token
 * goes to that source's network request executor along with a lambda that maps the response into
 * PlacePrediction values.
 */
package app.maps.usecase

import app.maps.remote.GoogleMapsRepository
import app.maps.remote.PlacesSuggestRequest
import app.resource.Result
import maps.PlacePrediction
import app.usecase.UseCase
import app.resource.AppDispatchers
import kotlinx.coroutines.withContext

class PlacesSuggestUseCase(private val repository: GoogleMapsRepository,
                           private val dispatchers: AppDispatchers) :
    UseCase<PlacesSuggestUseCase.Params, Result<List<PlacePrediction>>>() {
    override suspend fun doWork(params: Params): Result<List<PlacePrediction>> {
        return with(dispatchers) {
            withContext(io) {
                val remoteDataSource = repository.remoteDataSource
                remoteDataSource.networkRequestExecutor.execute(
                    { PlacesSuggestRequest(remoteDataSource, params.input, params.sessionToken)() },
                    { response ->
                        response?.predictions.orEmpty().map {
                            // A null response or null prediction list yields an empty list, and a
                            // prediction without a place id gets an empty id, so several such
                            // predictions share the same id.
                            PlacePrediction(it.placeId ?: "", it.structuredFormatting.mainText, it.structuredFormatting.secondaryText)
                        }
                    }
                )
            }
        }
    }

    data class Params(val input: String, val sessionToken: String?)
}
