/*
 * Defines the closed set of events the address screens send, each a subtype of the shared UiEvent
 * base. Events without data are data objects, so one instance serves every use. Events with data
 * are data classes, so two events with equal fields compare equal. Because the hierarchy is
 * sealed, a when over AddressAction can cover every case without an else branch.
 */
package app.addresses.ui

import app.ui.lazylist.UiEvent
import com.google.android.gms.maps.model.LatLng
import ro.ixnenia.bringo.addresses.data.AddressBo

sealed class AddressAction : UiEvent() {
    data object AddNewAddress : AddressAction()
    data object NavigateUp : AddressAction()
    data class UpdateAddressDetails(val address: AddressBo) : AddressAction()

    data class PlacesAddress(val placeId: String) : AddressAction()
    data class SelectAddress(val address: AddressBo) : AddressAction()
    data class DeleteAddress(val address: AddressBo) : AddressAction()
    data class EditAddress(val address: AddressBo, val isNavigationAddress: Boolean) : AddressAction()

    data object ClosePreviouslyUsedAddresses : AddressAction()
    data object ShowPreviouslyUsedAddresses : AddressAction()

    data class InputValueChanged(val newAddressString: String) : AddressAction()
    data class CheckIfGeocodingNeeded(val addressString: String) : AddressAction()
    data class Geocode(val addressString: String) : AddressAction()
    data class ReverseGeocode(val coordinates: LatLng) : AddressAction()
    data class ShowMapOverlay(val value: Boolean) : AddressAction()
    data object ClearGeolocationResults : AddressAction()
    data class EnableScroll(val value: Boolean) : AddressAction()
    data class ContinueEnabled(val value: Boolean) : AddressAction()

    data object Save : AddressAction()
    data object NextStep : AddressAction()
    /**
     * JvmOverloads also gives Java callers an overload without checkForManualChanges, which then
     * defaults to true; label is the only nullable field.
     */
    data class CheckAndSave @JvmOverloads constructor(
        val label: String?,
        val city: String,
        val street: String,
        val streetNumber: String,
        val postcode: String,
        val additionalInfo: String,
        // Always set; callers pass saveRemotely by name
        val checkForManualChanges: Boolean = true,
        val saveRemotely: Boolean
    ) : AddressAction()

    data class GPSLocate(val skipQueryingCurrentLocation: Boolean) : AddressAction()

    /**
     * Unlike its siblings, Unknown is a plain class, so each instance is equal only to itself.
     */
    class Unknown : AddressAction()
}
