/*
 * Implements MapsInteractor by forwarding each geocoding and place lookup to its matching use
 * case, wrapping the arguments in that use case's Params object. Every call switches to the IO
 * dispatcher, so the use case work runs off the caller's dispatcher. The Result from the use case
 * is returned as-is.
 */
package maps

import app.maps.usecase.GeocodingUseCase
import app.maps.usecase.PlaceAddressUseCase
import app.maps.usecase.PlaceDetailsUseCase
import app.maps.usecase.PlacesSuggestUseCase
import app.maps.usecase.ReverseGeocodingUseCase
import android.location.Address
import app.resource.AppDispatchers
import app.resource.Result
import kotlinx.coroutines.withContext

class GoogleMapsInteractor(
    private val geocodingUseCase: GeocodingUseCase,
    placesAutocompleteUseCase: PlaceDetailsUseCase,
    private val placesSuggestUseCase: PlacesSuggestUseCase,
    private val placeAddressUseCase: PlaceAddressUseCase,
    private val reverseGeocodingUseCase: ReverseGeocodingUseCase,
    private val dispatchers: AppDispatchers,
) : MapsInteractor {
    override suspend fun geocode(address: String): Result<List<Address>> =
        withContext(dispatchers.io) {
            geocodingUseCase.invoke(GeocodingUseCase.Params(address))
        }

    /**
     * sessionToken may be null and is passed through unchanged for the use case to handle.
     */
    override suspend fun placeAddress(placeId: String, sessionToken: String?): Result<Address> =
        withContext(dispatchers.io) {
            placeAddressUseCase.invoke(PlaceAddressUseCase.Params(placeId, sessionToken))
        }

    override suspend fun reverseGeocode(latitude: Double, longitude: Double): Result<List<Address>> =
        withContext(dispatchers.io) {
            reverseGeocodingUseCase.invoke(ReverseGeocodingUseCase.Params(latitude, longitude))
        }

    /**
     * input is forwarded without filtering, so even empty input reaches the use case.
     */
    override suspend fun placesSuggest(input: String, sessionToken: String?): Result<List<PlacePrediction>> =
        withContext(dispatchers.io) {
            placesSuggestUseCase.invoke(PlacesSuggestUseCase.Params(input, sessionToken))
        }
}
