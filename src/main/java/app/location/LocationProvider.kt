package app.location

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.maps.model.LatLng

/**
 * The device's position for the address screens, read from the platform LocationManager: the
 * most recent last-known fix of the enabled providers. Without a fix or without the location
 * permission there is no position (null).
 */
class LocationProvider(private val context: Context) {

    suspend fun lastLocation(): LatLng? {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        val fix: Location? = try {
            manager.getProviders(true)
                .mapNotNull { manager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
        return fix?.let { LatLng(it.latitude, it.longitude) }
    }
}
