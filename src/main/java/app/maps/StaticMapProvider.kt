package app.maps

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.addresses.ui2.StaticMap
import com.google.android.gms.maps.model.LatLng

/**
 * The MapProvider of the app: the markers on the non-interactive Google map of the addresses screens.
 */
class StaticMapProvider : MapProvider {

    @Composable
    override fun MapView(
        modifier: Modifier,
        markers: List<Triple<LatLng, Bitmap?, Float>>,
        density: Float,
        showOverlay: Boolean,
    ): @Composable () -> Unit = {
        StaticMap(modifier, markers, density, showOverlay)
    }
}
