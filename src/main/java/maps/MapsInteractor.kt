package maps

import android.location.Address
import app.resource.Result

/**
 * Address lookups on the maps web services: geocoding, reverse geocoding, place suggestions and
 * the address of a suggested place. GoogleMapsInteractor is the implementation.
 */
interface MapsInteractor {

    suspend fun geocode(address: String): Result<List<Address>>

    suspend fun placeAddress(placeId: String, sessionToken: String?): Result<Address>

    suspend fun reverseGeocode(latitude: Double, longitude: Double): Result<List<Address>>

    suspend fun placesSuggest(input: String, sessionToken: String?): Result<List<PlacePrediction>>
}
