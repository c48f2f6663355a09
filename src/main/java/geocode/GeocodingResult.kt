package geocode

import ro.ixnenia.bringo.google.maps.data.AddressComponentImpl
import ro.ixnenia.bringo.google.maps.data.geocoding.GeometryImpl

/**
 * One geocoding result: its position and its address components (in [results]).
 */
interface GeocodingResult {
    val geometry: GeometryImpl
    val results: List<AddressComponentImpl>?
}
