/*
 * Converts a geocoding result into an android.location.Address in the current app language's
 * locale. Coordinates are copied from the result's geometry. Each component is matched by its type
 * strings to Address fields, and three address lines are then built from the filled fields. When
 * two components share a type, the later one overwrites the earlier.
 */
package app.geocode2

import android.location.Address
import app.languages.LanguagesInteractor
import mapper.list.Mapper
import geocode.GeocodingResult

class AddressMapper(
    private val languagesInteractor: LanguagesInteractor
) : Mapper<GeocodingResult, Address> {

    override suspend fun map(input: GeocodingResult): Address {
        // The locale of the current language becomes the Address locale.
        val locale = languagesInteractor.getCurrentLanguage().locale
        return Address(locale).also { address ->
            address.latitude = input.geometry.location.latitude
            address.longitude = input.geometry.location.longitude
            // A null results list or null types list is skipped. A component with several types
            // can fill several fields. Unlisted types are ignored.
            input.results?.forEach { component ->
                component.types?.forEach { type ->
                    when (type) {
                        "street_number" -> {
                            // A street number fills both subThoroughfare and featureName.
                            address.subThoroughfare = component.longName
                            address.featureName = component.longName
                        }

                        "route" -> address.thoroughfare = component.longName
                        "country" -> {
                            address.countryName = component.longName
                            // The country name comes from longName and the code from shortName.
                            address.countryCode = component.shortName
                        }

                        "postal_code" -> address.postalCode = component.longName
                        "administrative_area_level_1" -> address.adminArea = component.longName
                        "administrative_area_level_2" -> address.subAdminArea = component.longName
                        "locality" -> address.locality = component.longName
                        "sublocality" -> address.subLocality = component.longName
                    }
                }
            }
            var lineIndex = 0
            address.setAddressLine(
                lineIndex,
                listOfNotNull(address.thoroughfare, address.subThoroughfare).filterNot { it.isBlank() }.joinToString(" ")
            )
            lineIndex++
            address.setAddressLine(
                lineIndex,
                listOfNotNull(address.locality, address.postalCode).filterNot { it.isBlank() }.joinToString(" ")
            )
            lineIndex++
            address.setAddressLine(
                lineIndex,
                address.countryName
            )
        }
    }


}
