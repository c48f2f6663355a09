/*
 * Lays out the address placeholder with 8dp padding on every side except the end. The end padding
 * grows to 60dp while the map's my-location layer is enabled, so the placeholder stays clear of
 * that end area.
 */
package app.addresses.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.maps.android.compose.MapProperties

@Composable
fun AnimatedVisibilityScope.AddressTitleContent(mapState: MapProperties) {
    val endPad = if (mapState.isMyLocationEnabled) 60.dp else 8.dp
    Box(
        modifier = Modifier.padding(
            start = 8.dp,
            top = 8.dp,
            end = endPad,
            bottom = 8.dp,
        ),
    ) {
        AddressPlaceholder()
    }
}
