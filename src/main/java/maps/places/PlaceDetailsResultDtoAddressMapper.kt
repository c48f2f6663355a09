package maps.places

import android.location.Address
import app.geocode2.AddressMapper
import app.languages.LanguagesInteractor
import placedetails.PlaceDetailsResult
import ro.ixnenia.bringo.google.maps.data.LocationImpl
import ro.ixnenia.bringo.google.maps.data.geocoding.GeocodingResultImpl
import ro.ixnenia.bringo.google.maps.data.geocoding.GeometryImpl

/**
 * Turns a resolved place into a platform [Address]. A place carries the same address components
 * and position as a geocoding result, so it is mapped the same way; a place without geometry
 * lies at 0,0.
 */
class PlaceDetailsResultDtoAddressMapper(
    languagesInteractor: LanguagesInteractor
) {
    private val addressMapper = AddressMapper(languagesInteractor)

    suspend fun toAddress(result: PlaceDetailsResult): Address =
        addressMapper.map(
            GeocodingResultImpl(
                addressComponents = result.addressComponents,
                formattedAddress = null,
                geometry = GeometryImpl(
                    bounds = null,
                    location = result.geometry?.location ?: LocationImpl(0.0, 0.0),
                    locationType = null,
                    viewport = result.geometry?.viewport,
                ),
                placeId = null,
                plusCode = null,
                types = null,
            )
        )
}
