/*
 * Draws a Google map inside a Box that is at least maxHeight dp tall, with the camera, properties
 * and UI settings supplied by the caller. The markers are drawn in list order. When showOverlay is
 * set, a translucent black layer covers the map.
 */
package app.addresses.ui2

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberUpdatedMarkerState

/**
 * The map of [StaticMap]: each marker is drawn at its point with its icon (the default pin when
 * null) and alpha. The map is at least [maxHeight] dp tall; [showOverlay] dims it with a scrim.
 */
@Composable
internal fun MapContent(
    cameraState: MutableState<MapUiSettings>,
    markers: List<Triple<LatLng, Bitmap?, Float>>,
    showOverlay: Boolean,
    mapUiState: MutableState<MapProperties>,
    mapState: CameraPositionState,
    maxHeight: Float,
) {
    // maxHeight is only a lower bound: the box can grow past it, and the map fills whatever height
    // results.
    Box(modifier = Modifier.heightIn(min = maxHeight.dp)) {
        // cameraState holds the UI settings and mapUiState the properties, as their types show.
        // Reading .value here recomposes the map when either state changes.
        GoogleMap(
            modifier = Modifier.matchParentSize(),
            cameraPositionState = mapState,
            properties = mapUiState.value,
            uiSettings = cameraState.value,
        ) {
            // Each Triple is point, icon, alpha. rememberUpdatedMarkerState moves an existing
            // marker when its point changes.
            markers.forEach { (position, icon, alpha) ->
                Marker(
                    state = rememberUpdatedMarkerState(position = position),
                    alpha = alpha,
                    icon = icon?.let { BitmapDescriptorFactory.fromBitmap(it) },
                )
            }
        }
        // Drawn after the map, so the 0.3-alpha black box lies on top of the map and its markers.
        if (showOverlay) {
            Box(modifier = Modifier.matchParentSize().background(Color.Black.copy(alpha = 0.3f)))
        }
    }
}
