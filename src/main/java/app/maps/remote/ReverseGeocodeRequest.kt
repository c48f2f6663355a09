/*
 * Reverse-geocodes one LatLng: each invoke formats it into the latlng query and calls the geocode
 * endpoint with the current language's countryCode and no result_type, leaving conversion to
 * ReverseGeocodeResultsMapper.
 */
package app.maps.remote

import com.google.android.gms.maps.model.LatLng
import network.result.NetworkResponse
import ro.ixnenia.bringo.google.maps.data.GoogleMapsApiErrorImpl
import ro.ixnenia.bringo.google.maps.data.geocoding.GeocodingResponseWrapperImpl
import ro.ixnenia.bringo.google.maps.data.geocoding.GeocodingResultImpl

class ReverseGeocodeRequest(
    private val dataSource: GoogleMapsRemoteDataSource,
    private val latLng: LatLng,
) {

    suspend operator fun invoke(): NetworkResponse<GeocodingResponseWrapperImpl<List<GeocodingResultImpl>>, GoogleMapsApiErrorImpl> =
        with(dataSource) {
            // Double.toString ignores the locale, so LatLng(44.5, 26.25) always becomes
            // "44.5,26.25" with dots, never commas.
            apiService.reverseGeocode(
                apiKey = "YOUR_GOOGLE_MAPS_API_KEY",
                latLng = "${latLng.latitude},${latLng.longitude}",
                languageCode = languagesInteractor.getCurrentLanguage().countryCode,
                resultType = null,
            )
        }

}
