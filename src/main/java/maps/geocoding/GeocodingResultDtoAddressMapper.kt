package maps.geocoding

import android.location.Address
import app.geocode2.AddressMapper
import app.languages.LanguagesInteractor
import geocode.GeocodingResult
import mapper.list.Mapper

/**
 * Turns one geocoding web service result into a platform [Address] (in the current language's
 * locale); the mapping itself is [AddressMapper]'s.
 */
class GeocodingResultDtoAddressMapper(
    languagesInteractor: LanguagesInteractor
) : Mapper<GeocodingResult, Address> by AddressMapper(languagesInteractor)
