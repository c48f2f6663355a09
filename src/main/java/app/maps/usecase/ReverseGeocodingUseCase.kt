/*
 * Turns a latitude and longitude into a list of matching Android addresses. On the io dispatcher
 * it packs the pair into a LatLng and hands a reverse geocode request and its results mapper, both
 * built on the repository's remote data source, to that source's network request executor.
 */
package app.maps.usecase

import app.maps.remote.GoogleMapsRepository
import app.maps.remote.ReverseGeocodeRequest
import android.location.Address
import app.maps.remote.ReverseGeocodeResultsMapper
import app.resource.Result
import app.usecase.UseCase
import app.resource.AppDispatchers
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.withContext

class ReverseGeocodingUseCase(
    private val repository: GoogleMapsRepository,
    private val dispatchers: AppDispatchers
) :
    UseCase<ReverseGeocodingUseCase.Params, Result<List<Address>>>() {
    override suspend fun doWork(params: Params): Result<List<Address>> {
        return with(dispatchers) {
            withContext(io) {
                // LatLng clamps latitude to -90..90 and wraps longitude into -180..180, so a
                // longitude of 190 reaches the request as -170.
                val latlng = LatLng(params.latitude, params.longitude)
                val remoteDataSource = repository.remoteDataSource
                remoteDataSource.networkRequestExecutor.execute(
                    { ReverseGeocodeRequest(remoteDataSource, latlng)() },
                    { ReverseGeocodeResultsMapper(remoteDataSource)(it) }
                )
            }
        }
    }

    data class Params(val latitude: Double, val longitude: Double)
}
