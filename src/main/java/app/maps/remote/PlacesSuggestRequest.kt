/*
 * Requests autocomplete predictions for the typed input, fixed to one country component and the
 * current language's countryCode, and forwards the optional session token that a later
 * PlaceDetailsRequest can reuse.
 */
package app.maps.remote

import network.result.NetworkResponse
import ro.ixnenia.bringo.google.maps.data.GoogleMapsApiErrorImpl
import ro.ixnenia.bringo.google.maps.data.places.PlacesAutocompletePredictionImpl
import ro.ixnenia.bringo.google.maps.data.places.PlacesAutocompleteResponseWrapperImpl

class PlacesSuggestRequest(
    private val dataSource: GoogleMapsRemoteDataSource,
    private val input: String,
    private val sessionToken: String?,
) {

    suspend operator fun invoke(): NetworkResponse<PlacesAutocompleteResponseWrapperImpl<List<PlacesAutocompletePredictionImpl>>, GoogleMapsApiErrorImpl> =
        with(dataSource) {
            // Evaluates to "country:ma", the components filter that limits predictions to that
            // country code.
            val componentsQuery =
                "country:" + "MA".lowercase()
            val languageCode: String =
                languagesInteractor.getCurrentLanguage().countryCode
            val placesTypesQuery = ""

            // A null sessionToken is dropped from the query by Retrofit.
            apiService.placesAutocomplete(
                apiKey = "YOUR_GOOGLE_MAPS_API_KEY",
                input = input,
                components = componentsQuery,
                languageCode = languageCode,
                sessionToken = sessionToken,
                types = placesTypesQuery
            )
        }

}
