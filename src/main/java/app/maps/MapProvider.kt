package app.maps

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.maps.model.LatLng

/**
 * The map the screens take from the composable providers, registered under this class: a map
 * showing the given markers (position, icon, anchor).
 */
interface MapProvider {

    @Composable
    fun MapView(
        modifier: Modifier,
        markers: List<Triple<LatLng, Bitmap?, Float>>,
        density: Float,
        showOverlay: Boolean,
    ): @Composable () -> Unit
}
