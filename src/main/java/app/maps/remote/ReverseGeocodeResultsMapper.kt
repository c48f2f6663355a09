/*
 * Turns a reverse-geocoding response into Android Address objects with the same per-result mapper
 * and fallbacks as GeocodeResultsMapper.
 */
package app.maps.remote

import android.location.Address
import mapper.list.asListMapper
import ro.ixnenia.bringo.google.maps.data.geocoding.GeocodingResponseWrapperImpl
import ro.ixnenia.bringo.google.maps.data.geocoding.GeocodingResultImpl

class ReverseGeocodeResultsMapper(
    private val dataSource: GoogleMapsRemoteDataSource,
) {
    /**
     * A null response, null results or an empty list yield emptyList().
     */
    suspend operator fun invoke(
        reverseGeocodeResponse: GeocodingResponseWrapperImpl<List<GeocodingResultImpl>>?,
    ): List<Address> = reverseGeocodeResponse?.results?.let { list ->
        if (list.isNotEmpty()) {
            dataSource.geocodingResultDtoAddressMapper.asListMapper()(list)
        } else null
    } ?: emptyList()

}
