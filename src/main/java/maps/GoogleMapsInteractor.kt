package maps

import app.maps.usecase.GeocodingUseCase
import app.maps.usecase.PlaceAddressUseCase
import app.maps.usecase.PlaceDetailsUseCase
import app.maps.usecase.PlacesSuggestUseCase
import app.maps.usecase.ReverseGeocodingUseCase
import app.resource.AppDispatchers
import kotlinx.coroutines.withContext

/**
 * Every lookup runs on dispatchers.io, so callers can suspend from any thread and resume on their
 * own context once the result arrives.
 */
class GoogleMapsInteractor(
    private val geocodingUseCase: GeocodingUseCase,
    placesAutocompleteUseCase: PlaceDetailsUseCase,
    private val placesSuggestUseCase: PlacesSuggestUseCase,
    private val placeAddressUseCase: PlaceAddressUseCase,
    private val reverseGeocodingUseCase: ReverseGeocodingUseCase,
    private val dispatchers: AppDispatchers,
) : MapsInteractor {
    override suspend fun geocode(address: String): AppResult<List<GeocodingResult>> =
        withContext(dispatchers.io) {
            geocodingUseCase.execute(GeocodingUseCase.Params(address))
        }

    /**
     * The nullable sessionToken is forwarded as given, so callers can pass the same token here and
     * to placesSuggest.
     */
    override suspend fun placeAddress(placeId: String, sessionToken: String?): AppResult<PlaceDetails> =
        withContext(dispatchers.io) {
            placeAddressUseCase.execute(PlaceAddressUseCase.Params(placeId, sessionToken))
        }

    /**
     * Latitude comes first, then longitude. Swapped arguments still compile because both are
     * Double.
     */
    override suspend fun reverseGeocode(latitude: Double, longitude: Double): AppResult<List<GeocodingResult>> =
        withContext(dispatchers.io) {
            reverseGeocodingUseCase.execute(ReverseGeocodingUseCase.Params(latitude, longitude))
        }

    override suspend fun placesSuggest(input: String, sessionToken: String?): AppResult<List<PlacePrediction>> =
        withContext(dispatchers.io) {
            placesSuggestUseCase.execute(PlacesSuggestUseCase.Params(input, sessionToken))
        }
}
