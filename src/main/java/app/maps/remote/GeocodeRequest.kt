/*
 * Forward-geocodes a single address string: each invoke sends it to the geocode endpoint with the
 * current language's countryCode and no result_type filter, returning the raw network response for
 * GeocodeResultsMapper to turn into addresses.
 */
package app.maps.remote

import network.result.NetworkResponse
import ro.ixnenia.bringo.google.maps.data.GoogleMapsApiErrorImpl
import ro.ixnenia.bringo.google.maps.data.geocoding.GeocodingResponseWrapperImpl
import ro.ixnenia.bringo.google.maps.data.geocoding.GeocodingResultImpl

class GeocodeRequest(
    private val dataSource: GoogleMapsRemoteDataSource,
    private val address: String,
) {

    suspend operator fun invoke(): NetworkResponse<GeocodingResponseWrapperImpl<List<GeocodingResultImpl>>, GoogleMapsApiErrorImpl> =
        with(dataSource) {
            apiService.geocode(
                apiKey = "YOUR_GOOGLE_MAPS_API_KEY",
                address = address,
                languageCode = languagesInteractor.getCurrentLanguage().countryCode,
                resultType = null,
            )
        }

}
