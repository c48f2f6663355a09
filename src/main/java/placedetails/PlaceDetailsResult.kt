package placedetails

import ro.ixnenia.bringo.google.maps.data.AddressComponentImpl
import ro.ixnenia.bringo.google.maps.data.places.GeometryImpl

/**
 * The resolved place of a place details answer: its address components and position.
 */
interface PlaceDetailsResult {
    val addressComponents: List<AddressComponentImpl>?
    val geometry: GeometryImpl?
}
