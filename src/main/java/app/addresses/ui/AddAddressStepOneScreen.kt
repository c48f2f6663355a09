package app.addresses.ui

import addresses.AddAddressViewModel
import addresses.DeliveryZoneCheck
import addresses.ProcessState2
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.maps.LocaleFormatConstants
import app.ui.lazylist.UiEvent
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMapComposable
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberUpdatedMarkerState
import compose.navigation.NavDestination
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import ro.ixnenia.bringo.addresses.data.AddressBo
import ro.ixnenia.bringo.ma.R
import stubs.maps.panCameraWithoutMap

/**
 * Step one of adding an address: a street search with its suggestions, the map whose centre pin
 * sets the point (its centre is reverse geocoded when the map stops), and the button that checks
 * the delivery zone and goes on to the details.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddressScreenWithState(navDestinations: Map<Class<out NavDestination>, NavDestination>, viewModel: AddAddressViewModel) {
    val state = viewModel.state.collectAsState().value.stepOneViewState
    val results by viewModel.geolocationResults.collectAsState()
    Column(modifier = Modifier.fillMaxSize()) {
        TopAppBar(title = { Text(stringResource(R.string.addresses_step_one_title)) })
        Text(stringResource(R.string.addresses_step_one_description), Modifier.padding(horizontal = 16.dp))
        addressSuggestionField(
            text = state.addressText.text,
            // A typed text is looked up; a picked or geocoded one is the address itself.
            items = if (state.addressText.isConfirmed) null else results,
            searching = state.isGeolocating,
            onChange = { text ->
                viewModel.setAddressText(text, isConfirmed = false)
                if (text.isNotBlank()) viewModel.searchAddress(text, ProcessState2.PlacesAutocompleteProcess.INSTANCE)
            },
            onItemClick = { suggestion -> viewModel.viewModelScope.launch { viewModel.geolocationService.placeAddress(suggestion) } },
        )
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            AddressMapContent(state.address?.latLng) { target -> viewModel.geocodeCoordinates(target, null) }
        }
        ConfirmButton(enabled = state.address != null && !state.isLoading) {
            viewModel.viewModelScope.launch { DeliveryZoneCheck(viewModel, AddressNavigateOnSuccess(viewModel))() }
        }
    }
}

/**
 * The search field and, under it, the suggestions for the typed text; a finished search with none
 * says that nothing was found.
 */
@Composable
fun addressSuggestionField(
    text: String,
    items: List<AddressBo>?,
    searching: Boolean,
    onChange: (String) -> Unit,
    onItemClick: (AddressBo) -> Unit,
) {
    OutlinedTextField(
        value = text,
        onValueChange = onChange,
        label = { Text(stringResource(R.string.addresses_label_street)) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth().padding(16.dp),
    )
    if (items == null || text.isBlank()) return
    if (items.isEmpty() && !searching) {
        Text(stringResource(R.string.addresses_error_geolocation_service_failed), Modifier.padding(horizontal = 16.dp))
    }
    items.forEach { suggestion ->
        Column(modifier = Modifier.fillMaxWidth().clickable { onItemClick(suggestion) }.padding(horizontal = 16.dp, vertical = 8.dp)) {
            // An autocomplete entry carries its main and secondary texts as placeId and formattedAddress.
            Text(suggestion.placeId.orEmpty(), fontWeight = FontWeight.W600)
            Text(suggestion.formattedAddress.orEmpty(), style = MaterialTheme.typography.bodySmall)
        }
        HorizontalDivider()
    }
}

/**
 * The map of step one with its centre pin ([AddAddressStepOneContent]). It centres on [point] when
 * that changes, and reports the camera's target through [onCenter] once the camera has rested.
 */
@Composable
fun AddressMapContent(point: LatLng?, onCenter: (LatLng) -> Unit) {
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(point ?: LocaleFormatConstants.DEFAULT_LAT_LNG, 16f)
    }
    val isMapLoaded = remember { mutableStateOf(false) }
    val isOverlayVisible = remember { mutableStateOf(true) }
    val centered = remember { mutableStateOf(point) }
    val moveCamera = remember(cameraPositionState) { MapCenterCoroutine(cameraPositionState, mutableStateOf(false)) }
    LaunchedEffect(point) {
        if (point != null && point != cameraPositionState.position.target) {
            centered.value = point
            // A map that has not loaded cannot animate: the camera is placed directly.
            if (isMapLoaded.value) moveCamera(true, point) else cameraPositionState.position = CameraPosition.fromLatLngZoom(point, 16f)
        }
    }
    LaunchedEffect(cameraPositionState) {
        snapshotFlow { cameraPositionState.position.target to cameraPositionState.isMoving }
            .drop(1).filter { !it.second }.debounce(300)
            .collect { (target, _) -> if (target != centered.value) onCenter(target) }
    }
    Box(modifier = Modifier.fillMaxSize().panCameraWithoutMap(cameraPositionState, isMapLoaded)) {
        AddAddressStepOneContent(
            onMotionEvent = { isOverlayVisible.value = false },
            cameraPositionState = cameraPositionState,
            mapProperties = MapProperties(),
            mapUiSettings = MapUiSettings(zoomControlsEnabled = false, myLocationButtonEnabled = false),
            isMapLoaded = isMapLoaded,
            isOverlayVisible = isOverlayVisible,
            mapContentState = remember { mutableStateOf(emptyList<AddressBo>()) },
            onMapAction = {},
            mapContentExtraState = remember { mutableStateOf(true) },
        ).invoke()
    }
}

/** Markers for the addresses in [mapContentState], while [mapContentExtraState] holds true. */
@Composable
@GoogleMapComposable
fun AddressMapContent(onMapAction: (UiEvent) -> Unit, mapContentState: MutableState<*>, mapContentExtraState: MutableState<*>) {
    if (mapContentExtraState.value != true) return
    (mapContentState.value as? List<*>)?.filterIsInstance<AddressBo>()?.forEach { address ->
        Marker(state = rememberUpdatedMarkerState(address.latLng), title = address.label)
    }
}

/** The usage hint laid over the map until it is first touched. */
@Composable
fun MapOverlayContent(mapProperties: MapProperties) {
    Box(modifier = Modifier.fillMaxWidth().background(Color.Black.copy(alpha = 0.6f)).padding(16.dp)) {
        Text(stringResource(R.string.addresses_map_usage_hint), color = Color.White)
    }
}

/** Covers the map until it reports it has loaded. */
@Composable
fun MapLoadingPlaceholder() {
    Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surfaceVariant), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

@Composable
fun ConfirmButton(enabled: Boolean, onClick: () -> Unit) {
    Button(onClick = onClick, enabled = enabled, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.orders_addresses_confirm_continue))
    }
}

/** Kind 0: the map has loaded. */
internal class MapStateCallback(private val isMapLoaded: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) isMapLoaded.value = true
    }
}

/** Leaves the my-location button to the map's own handling. */
internal class MyLocationButtonClickHandler : () -> Boolean {
    override fun invoke() = false
}

/** A tap on the my-location dot does nothing more. */
internal class MyLocationClickHandler : (android.location.Location) -> Unit {
    override fun invoke(location: android.location.Location) = Unit
}
