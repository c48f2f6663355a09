package app.addresses.ui

import android.graphics.Bitmap
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

/**
 * Each call changes nothing, so invoking it repeatedly has no effect.
 */
class CameraStateInit(private val markers: List<Triple<LatLng, Bitmap?, Float>>) : Function1<CameraPositionState, Unit> {
    // Leaves the camera position state at its defaults.
    override fun invoke(builder: CameraPositionState) {
    }
}
