/*
 * Draws the first step of adding an address: a full-screen Google map with a fixed pin at its
 * centre, an overlay that can fade in and out, and a loading placeholder shown while isMapLoaded
 * is false. Every touch on the map is passed to onMotionEvent, and actions raised by the map
 * content go to onMapAction. The isMapLoaded state is read here and also handed to the map's
 * onMapLoaded callback. isOverlayVisible is read on each recomposition to decide whether the
 * overlay is shown.
 */
package app.addresses.ui

import android.view.MotionEvent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.motionEventSpy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.lazylist.UiEvent
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import ro.ixnenia.bringo.ma.R

internal class AddAddressStepOneContent(
    private val onMotionEvent: (MotionEvent) -> Unit,
    private val cameraPositionState: CameraPositionState,
    private val mapProperties: MapProperties,
    private val mapUiSettings: MapUiSettings,
    private val isMapLoaded: MutableState<Boolean>,
    private val isOverlayVisible: MutableState<Boolean>,
    private val mapContentState: MutableState<*>,
    private val onMapAction: (UiEvent) -> Unit,
    private val mapContentExtraState: MutableState<*>
) : @Composable () -> Unit {

    /**
     * The opt-in is required because motionEventSpy is an experimental Compose UI API.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    override fun invoke() {
        Box(modifier = Modifier.fillMaxSize()) {
            // motionEventSpy watches touches without consuming them, so the map still pans and
            // zooms while onMotionEvent sees each event. The load callback is remembered with
            // isMapLoaded as its key, so it is rebuilt only when a different state object is
            // passed in.
            GoogleMap(
                modifier = Modifier.fillMaxSize().motionEventSpy(onMotionEvent),
                cameraPositionState = cameraPositionState,
                properties = mapProperties,
                uiSettings = mapUiSettings,
                onMapLoaded = remember(isMapLoaded) { MapStateCallback(isMapLoaded, 0) },
                onMyLocationButtonClick = remember { MyLocationButtonClickHandler() },
                onMyLocationClick = remember { MyLocationClickHandler() }
            ) {
                // Draws inside the map's content scope and gets the action sink and both state
                // holders unchanged.
                AddressMapContent(onMapAction, mapContentState, mapContentExtraState)
            }
            // Children of a Box stack in order, so the overlay sits above the map but below the
            // pin.
            AnimatedVisibility(
                visible = isOverlayVisible.value,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                MapOverlayContent(mapProperties)
            }
            // The pin is lifted by half its height so that its tip marks the map centre.
            Icon(
                painter = painterResource(R.drawable.addresses_ic_address_location_pin),
                contentDescription = stringResource(R.string.addresses_cd_current_detected_location_pin),
                modifier = Modifier
                    .size(width = 25.2.dp, height = 35.7.dp)
                    .align(Alignment.Center)
                    .offset(x = 0.dp, y = (-17.85).dp),
                tint = Color.Unspecified
            )
            // Drawn last so that the placeholder covers the map, overlay and pin until loading
            // ends. matchParentSize sizes it to the Box, and EnterTransition.None makes it appear
            // at once, with no fade-in.
            if (!isMapLoaded.value) {
                AnimatedVisibility(
                    visible = !isMapLoaded.value,
                    modifier = Modifier.matchParentSize(),
                    enter = EnterTransition.None,
                    exit = fadeOut()
                ) {
                    MapLoadingPlaceholder()
                }
            }
        }
    }
}
