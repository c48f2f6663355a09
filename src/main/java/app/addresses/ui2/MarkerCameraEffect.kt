/*
 * When showCamera is true, this launches a coroutine on the receiver scope that computes one
 * bounding box over all marker positions and hands it, with padding, to cameraState. The function
 * returns without waiting for that coroutine. Latitude bounds are a plain minimum and maximum.
 * Longitude bounds may wrap across the ±180 meridian, so the west edge can be greater than the
 * east edge. A RemoteException raised while building the camera update is rethrown as xk.j_2,
 * constructed from the caught exception.
 */
package app.addresses.ui2

import android.graphics.Bitmap
import android.os.RemoteException
import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import qj.i_2
import tp.e_2

internal suspend fun CoroutineScope.MarkerCameraEffect(
    showCamera: MutableState<Boolean>,
    markers: List<Triple<LatLng, Bitmap, Float>>,
    cameraState: e_2,
    padding: Int,
) {
    if (showCamera.value) {
        this.launch {
            var builder: LatLngBounds.Builder = LatLngBounds.builder()
            var latLng: LatLng
            // a and b hold the south and north latitudes, and c and d hold the west and east
            // longitudes. The infinite starting values make the first point set both latitudes,
            // and NaN marks that no longitude has been set yet.
            builder.a = Double.POSITIVE_INFINITY
            builder.b = Double.NEGATIVE_INFINITY
            builder.c = Double.NaN
            builder.d = Double.NaN
            for (marker: Triple<LatLng, Bitmap, Float> in markers) {
                latLng = marker.first
                i_2.i(latLng, "point must not be null")
                var latitude: Double = latLng.latitude
                builder.a = java.lang.Math.min(builder.a, latitude)
                builder.b = java.lang.Math.max(builder.b, latitude)
                var longitude: Double = latLng.longitude
                if (builder.c.isNaN()) {
                    builder.c = longitude
                    builder.d = longitude
                } else {
                    var d1: Double = builder.c
                    var d2: Double = builder.d
                    // A longitude outside the current range widens the side it is nearer to
                    if (if (d1 <= d2) !(d1 <= longitude) || !(longitude <= d2) else !(d1 <= longitude) && !(longitude <= d2)) {
                        // For example, with a range of 10..20 and a longitude of 5, the west
                        // distance is 5 and the east distance is 345, so c becomes 5. When c is
                        // greater than d, the range spans the ±180 line.
                        var mod: Double = builder.c - longitude + 360.0
                        var mod2: Double = mod % 360.0
                        var d: Double = longitude - builder.d + 360.0
                        var mod3: Double = d % 360.0

                        if (mod2 < mod3) builder.c = longitude
                        else builder.d = longitude
                    }
                }
            }

            // With an empty marker list, c is still NaN, so the condition passed here is false.
            i_2.j("no included points", !builder.c.isNaN())
            // The corners are built southwest first, then northeast.
            var latLngBounds: LatLngBounds = LatLngBounds(LatLng(builder.a, builder.c), LatLng(builder.b, builder.d))
            var latLngBounds2: vk.a_2
            try {
                var objectWrapper: yj.b_2
                var delegate: wk.a_2 = vk.b_2.a
                i_2.i(delegate, "CameraUpdateFactory is not initialized")
                objectWrapper = delegate.p(latLngBounds, padding)
                latLngBounds2 = vk.a_2(objectWrapper)
            } catch (e: RemoteException) {
                throw xk.j_2(e)
            }

            cameraState.b(latLngBounds2, Int.MAX_VALUE)
        }
    }
}
