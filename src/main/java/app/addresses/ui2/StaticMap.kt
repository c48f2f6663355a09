/*
 * Shows a map inside a rounded, thinly bordered Surface and leaves the drawing to MapContent. It
 * keeps three pieces of state. The first is the UI settings, whose flags depend on whether there
 * are several markers. The second is the map properties, with no custom style. The third is a
 * saveable camera position that is set up from the markers only when it is first created.
 */
package app.addresses.ui2

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import app.addresses.ui.CameraStateInit
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings

@Composable
fun StaticMap(
    modifier: Modifier,
    markers: List<Triple<LatLng, Bitmap?, Float>>,
    maxHeight: kotlin.Float = 40f,
    showOverlay: Boolean = false
) {
    // The remember is keyed on the marker count, so these flags follow later compositions.
    // The three count-based flags are on only for two or more markers.
    var cameraPositionState: MutableState<MapUiSettings> = remember(markers.size > 1) {
        // MapUiSettings takes its flags by position: the sixth, ninth and tenth follow the marker
        // count, and all the others are false.
        mutableStateOf(
            MapUiSettings(false, false, false, false, false, markers.size > 1, false, false, markers.size > 1, markers.size > 1)
        )
    }
    val context: Context = LocalContext.current
    val styleOptions: MapStyleOptions? = null
    // With no key and a null style, these properties are created once and never replaced by later
    // compositions.
    var mapUiState: MutableState<MapProperties> = remember {
        mutableStateOf(
            MapProperties(mapStyleOptions = styleOptions)
        )
    }
    // For example, a first marker at latitude 51.5 gives the key "51.5", and an empty list gives
    // "null". Only a change to that first latitude resets the camera state.
    val initialTarget: String = markers.firstOrNull()?.first?.latitude.toString()
    val init = CameraStateInit(markers)
    // The Saver restores the state after recreation, and init runs only when nothing is restored
    // or the key changes.
    val mapState: CameraPositionState = rememberSaveable(saver = CameraPositionState.Saver, key = initialTarget) {
        val state = CameraPositionState()
        init.invoke(state)
        state
    }

    Surface(
        modifier,
        shape = RoundedCornerShape(16.dp),
        border = BorderStroke(width = 0.5f.dp, color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.2f)),
        content = {
            MapContent(
                cameraState = cameraPositionState,
                markers = markers,
                showOverlay = showOverlay,
                mapUiState = mapUiState,
                mapState = mapState,
                maxHeight = maxHeight
            )
        }
    )
}
