/*
 * Fetches details for one place ID with the current language's countryCode, asks only for the
 * listed fields and forwards the optional session token; PlaceDetailsMapper turns the response
 * into an Address.
 */
package app.maps.remote

import network.result.NetworkResponse
import ro.ixnenia.bringo.google.maps.data.GoogleMapsApiErrorImpl
import ro.ixnenia.bringo.google.maps.data.places.PlaceDetailsResponseWrapperImpl
import ro.ixnenia.bringo.google.maps.data.places.PlaceDetailsResultImpl

class PlaceDetailsRequest(
    private val dataSource: GoogleMapsRemoteDataSource,
    private val placeId: String,
    private val sessionToken: String?,
) {

    suspend operator fun invoke(): NetworkResponse<PlaceDetailsResponseWrapperImpl<PlaceDetailsResultImpl>, GoogleMapsApiErrorImpl> =
        with(dataSource) {
            // Reusing the sessionToken from PlacesSuggestRequest groups the autocomplete queries
            // and this details call into one Places session.
            apiService.placeDetails(
                apiKey = "YOUR_GOOGLE_MAPS_API_KEY",
                placeId = placeId,
                languageCode = languagesInteractor.getCurrentLanguage().countryCode,
                fields = "address_components,formatted_address,geometry,name,place_id,plus_code,types",
                sessionToken = sessionToken,
            )
        }

}
