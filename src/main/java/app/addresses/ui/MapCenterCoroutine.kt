package app.addresses.ui

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

// Moves the camera to the given position when enabled, then marks the map as ready.
class MapCenterCoroutine(
    private val cameraPositionState: CameraPositionState,
    private val mapReady: MutableState<Boolean>,
) : suspend (Boolean, LatLng) -> Unit {

    /**
     * mapReady is set whether or not the camera moved. When enabled, it is set only after animate
     * returns, so an exception from animate leaves it unchanged.
     */
    override suspend fun invoke(enabled: Boolean, latLng: LatLng) {
        if (enabled) {
            val update = CameraUpdateFactory.newLatLng(latLng)
            cameraPositionState.animate(update, 300)
        }
        mapReady.value = true
    }
}
