package app.location2

import android.location.Geocoder

/**
 * Supplies a [Geocoder].
 */
interface GeocoderProvider {
    /**
     * Must return a Geocoder; reuse across calls is left to implementations.
     */
    fun getGeocoder(): Geocoder
}
