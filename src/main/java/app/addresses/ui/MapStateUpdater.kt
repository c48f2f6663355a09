/*
 * Turns on the map's my-location layer and its button together, and sets a companion Boolean flag
 * to true. Each settings object is replaced with a copy that changes one field, so all other map
 * settings and properties are kept.
 */
package app.addresses.ui

import androidx.compose.runtime.MutableState
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings

class MapStateUpdater(
    private val mapViewState: MutableState<MapUiSettings>,
    private val state: MutableState<MapProperties>,
    private val mapState: MutableState<Boolean>
) : Function0<Unit> {
    override operator fun invoke() {
        mapViewState.value = mapViewState.value.copy(myLocationButtonEnabled = true)
        state.value = state.value.copy(isMyLocationEnabled = true)
        mapState.value = true
    }
}
