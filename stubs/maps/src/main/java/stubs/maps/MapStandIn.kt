// Stand-in for the Maps SDK's renderer: where no map draws (no Play services, as under Robolectric),
// a drag over the map pans its camera as the map would, so the camera's target (the centre under the
// pin) moves and the app reads it as it does from a real map. A map that has loaded pans itself.
package stubs.maps

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import kotlin.math.cos
import kotlin.math.pow

fun Modifier.panCameraWithoutMap(camera: CameraPositionState, isMapLoaded: State<Boolean>): Modifier = pointerInput(camera) {
    detectDragGestures { change, drag ->
        if (isMapLoaded.value) return@detectDragGestures
        change.consume()
        val position = camera.position
        // Web Mercator: at zoom z a 256-pixel tile spans 360 / 2^z degrees of longitude.
        val degreesPerPixel = 360.0 / (256 * 2.0.pow(position.zoom.toDouble())) / density
        val target = LatLng(
            position.target.latitude + drag.y * degreesPerPixel * cos(Math.toRadians(position.target.latitude)),
            position.target.longitude - drag.x * degreesPerPixel,
        )
        camera.position = CameraPosition.fromLatLngZoom(target, position.zoom)
    }
}
