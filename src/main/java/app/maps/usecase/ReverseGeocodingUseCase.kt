package app.maps.usecase

import app.maps.remote.GoogleMapsRepository
import app.maps.remote.ReverseGeocodeRequest
import app.maps.remote.ReverseGeocodeResponseHandler
import app.usecase.UseCase
import app.resource.AppDispatchers
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.withContext

class ReverseGeocodingUseCase(
    private val repository: GoogleMapsRepository,
    private val dispatchers: AppDispatchers
) :
    UseCase<ReverseGeocodingUseCase.Params, Response>() {
    override suspend fun doWork(params: Params): Response {
        // The request runs on the io dispatcher, and the remote data source is fetched anew on
        // every call.
        return with(dispatchers) {
            withContext(io) {
                // LatLng clamps latitude to [-90, 90] and wraps longitude into [-180, 180):
                // longitude 190 becomes -170, and latitude 95 becomes 90.
                val latlng = LatLng(params.latitude, params.longitude)
                val remoteDataSource = repository.getRemoteDataSource()
                remoteDataSource.requestExecutor.execute(
                    ReverseGeocodeRequest(remoteDataSource, latlng, null),
                    ReverseGeocodeResponseHandler(remoteDataSource, null)
                )
            }
        }
    }

    data class Params(val latitude: Double, val longitude: Double)
}
