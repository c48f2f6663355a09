/*
 * Holds a map position, its optional provider and whether to flag an error.
 */
package addresses

import com.google.android.gms.maps.model.LatLng

data class Coordinates(val latLng: LatLng, val provider: ProcessState2?, val reportError: Boolean = false)
