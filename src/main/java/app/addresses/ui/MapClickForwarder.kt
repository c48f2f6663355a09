package app.addresses.ui

import com.google.android.gms.maps.model.LatLng

/**
 * Wraps a tapped map position into an [AddressAction.ReverseGeocode] action.
 */
internal class MapClickForwarder(
    private val onAction: (AddressAction) -> Unit
) : (LatLng) -> Unit {

    /**
     * Each tap produces exactly one reverse-geocode action, with no throttling or de-duplication.
     */
    override fun invoke(latLng: LatLng) {
        onAction(AddressAction.ReverseGeocode(coordinates = latLng))
    }
}
