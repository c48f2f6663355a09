/*
 * Builds the add-address map step in Compose. AddressScreenHost uses the given view model or a
 * Hilt one. AddressScreen collects that view model's state and sends UiEvents to submitAction.
 * AddressMap turns the step-two view state into one pin marker and a window size class, and shows
 * them in scrollable content with a footer and a loading flag. ActionBar wraps ActionBarContent in
 * a ChipButton.
 */
package app.addresses.ui

import addresses.AddAddressStepTwoViewState
import addresses.AddAddressViewModel
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.components.ScrollableBox
import app.ui.components2.ChipButton
import app.ui.lazylist.UiEvent
import app.util3.ActivityUtils
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import compose.navigation.NavDestination
import com.google.android.gms.maps.model.LatLng
import ro.ixnenia.bringo.ma.R

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun AddressMap(
    viewState: AddAddressStepTwoViewState,
    callback: (UiEvent) -> Unit
) {
    val context = LocalContext.current
    val activity = ActivityUtils.findActivity(context)
    // Null when the context resolves to no activity, and AddressScreen receives that null
    // unchanged.
    val toggleImmersive = activity?.let { calculateWindowSizeClass(it) }
    // Keyed on the coordinates, so the marker list is rebuilt when viewState's coordinates
    // change.
    val markers = remember(viewState.coordinates) {
        arrayListOf<Triple<LatLng, Bitmap?, Float>>().also { m ->
            val loc = viewState.coordinates
            // Render the pin drawable into a bitmap and scale it down for the marker.
            val icon: Bitmap? = context.getDrawable(R.drawable.addresses_ic_address_location_pin)
                ?.let { d ->
                    d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
                    // Bitmap.createBitmap throws for a non-positive width or height, so a drawable
                    // without an intrinsic size fails here.
                    val bmp = Bitmap.createBitmap(
                        d.intrinsicWidth,
                        d.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    d.draw(Canvas(bmp))
                    // Scales to 70% with truncation, e.g. a 96-pixel side becomes 67, since 67.2
                    // is cut down by toInt.
                    Bitmap.createScaledBitmap(bmp, (bmp.width * 0.7f).toInt(), (bmp.height * 0.7f).toInt(), true)
                }
            // The icon stays null if getDrawable returned null.
            m += Triple(loc, icon, 1.0f)
        }
    }
    ScrollableBox(
        { AddressMapFooter(callback) },
        viewState.loading
    ) {
        // The four-argument AddressScreen returns a function, which is applied here to this
        // Column's scope.
        Column { AddressScreen(
            viewState,
            toggleImmersive,
            callback,
            markers
        ).invoke(this) }
    }
}

@Composable
fun AddressScreen(
    navDestinations: Map<Class<out NavDestination>, NavDestination>,
    viewModel: AddAddressViewModel,
) {
    val state = viewModel.state.collectAsState().value
    // Remembered per view model, so recompositions reuse one callback.
    val callback = remember(viewModel) {
        { e: UiEvent -> viewModel.submitAction(e) }
    }
    AddressMap(state.stepTwoViewState, callback)
}

@Composable
fun AddressScreenHost(
    navDestinations: Map<Class<out NavDestination>, NavDestination>,
    viewModel: AddAddressViewModel?
) {
    // Otherwise hiltViewModel fetches one from the current ViewModelStoreOwner.
    val vm: AddAddressViewModel = viewModel ?: hiltViewModel()
    AddressScreen(navDestinations, vm)
}

@Composable
fun ActionBar(function: () -> Unit) {
    ChipButton(
        content = { ActionBarContent() },
        onClick = function
    )
}
