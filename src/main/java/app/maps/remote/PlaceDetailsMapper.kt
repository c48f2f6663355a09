/*
 * Converts a place-details response into one Android Address through the data source's
 * place-details mapper, falling back to a coordinate-only address when no result is present.
 */
package app.maps.remote

import android.location.Address
import placedetails.PlaceDetailsResult
import ro.ixnenia.bringo.google.maps.data.places.PlaceDetailsResponseWrapperImpl
import ro.ixnenia.bringo.google.maps.data.places.PlaceDetailsResultImpl

class PlaceDetailsMapper(
    private val dataSource: GoogleMapsRemoteDataSource,
) {
    // Without a result, an address at 0,0 in the current language's locale is returned.
    suspend operator fun invoke(
        placeDetailsResponse: PlaceDetailsResponseWrapperImpl<PlaceDetailsResultImpl>?,
    ): Address =
        placeDetailsResponse
            ?.result
            ?.let { it as PlaceDetailsResult }
            ?.let { result: PlaceDetailsResult ->
                dataSource.placeDetailsResultDtoAddressMapper.toAddress(
                    result = result
                )
            } ?: Address(
            dataSource.languagesInteractor.getCurrentLanguage().locale
        ).also { address: Address ->
            address.latitude = 0.0
            // Assigning both coordinates sets Address.hasLatitude() and hasLongitude() to true, so
            // callers see a located address at 0,0 rather than one without coordinates.
            address.longitude = 0.0
        }

}
