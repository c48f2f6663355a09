/*
 * Turns a forward-geocoding response into Android Address objects using the shared per-result
 * mapper held by the data source.
 */
package app.maps.remote

import android.location.Address
import mapper.list.asListMapper
import ro.ixnenia.bringo.google.maps.data.geocoding.GeocodingResponseWrapperImpl
import ro.ixnenia.bringo.google.maps.data.geocoding.GeocodingResultImpl

class GeocodeResultsMapper(
    private val dataSource: GoogleMapsRemoteDataSource,
) {
    /**
     * A null response, null results or an empty list all yield emptyList(); only a non-empty list
     * reaches the list mapper.
     */
    suspend operator fun invoke(
        geocodingResponse: GeocodingResponseWrapperImpl<List<GeocodingResultImpl>>?,
    ): List<Address> = geocodingResponse?.results?.let { list ->
        if (list.isNotEmpty()) {
            dataSource.geocodingResultDtoAddressMapper.asListMapper()(list)
        } else null
    } ?: emptyList()

}
