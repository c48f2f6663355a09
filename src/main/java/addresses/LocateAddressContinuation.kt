package addresses

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import app.location.LocationProvider
import maps.DEFAULT_LAT_LNG

/**
 * Resolves the coordinates to show: the current address' own position when it has one, otherwise
 * the device location (last known or freshly requested), falling back to [DEFAULT_LAT_LNG].
 * A geocode preview is requested when the result differs from the current address' position.
 */
internal suspend fun AddAddressViewModel.locate(useCurrentLocation: Boolean) {
    loadingState.show()
    val latLng = try { when {
        // When the address already has a position, the device is not queried, and the check below
        // then skips the geocode preview.
        addressFlow.value?.latLng != null -> addressFlow.value?.latLng ?: DEFAULT_LAT_LNG
        else -> {
            val location = if (useCurrentLocation) {
                // True reads the cached last location, which may be null when none is cached.
                // False asks for a fresh fix.
                fusedLocationWrapper.awaitLocation(fusedLocationWrapper.client.lastLocation)
            } else {
                fusedLocationWrapper.awaitLocation(fusedLocationWrapper.client.getCurrentLocation(CancellationTokenSource().token))
            }
            // No fix falls back to DEFAULT_LAT_LNG.
            if (location == null) {
                DEFAULT_LAT_LNG
            } else {
                LatLng(location.latitude, location.longitude)
            }
        }
    }
    } finally {
        loadingState.hide()
    }
    if (latLng != addressFlow.value?.latLng) {
        requestGeocodePreview(latLng, ProcessState.GPS_SENSOR)
    }
}

/** Suspends until the location task completes and returns the resulting [Location]. */
private suspend fun LocationProvider.awaitLocation(task: Task<Location>): Location? = suspendCancellableCoroutine { continuation ->
    task.addOnSuccessListener {
        continuation.resume(it)
    }.addOnFailureListener {
        // A failed task throws out of locate.
        continuation.resumeWithException(it)
    }
}
