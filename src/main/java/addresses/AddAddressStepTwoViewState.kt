/*
 * Holds the immutable UI state of the second address step: editable text fields, post code and
 * street number flags, stores, and loading, confirmation and error status. Coordinates is the only
 * field without a default.
 */
package addresses

import app.core.errors.ErrorInfo
import app.maps.LocaleFormatConstants
import com.google.android.gms.maps.model.LatLng
import ro.ixnenia.bringo.addresses.data.AddressBo
import store.Store

/**
 * Second step UI state.
 */
data class AddAddressStepTwoViewState(

    val address: AddressBo? = null,
    val label: String = "",
    val coordinates: LatLng,
    val street: String = "",
    val streetNumber: String = "",
    val city: String = "",
    val postCode: String = "",
    val additionalInfo: String = "",
    val visiblePostCode: Boolean = false,
    val mandatoryPostcode: Boolean = false,
    val mandatoryStreetNumber: Boolean = false,
    val stores: List<Store> = emptyList(),
    val isConfirmed: Boolean = false,
    val loading: Boolean = false,
    val error: ErrorInfo<*>? = null
) {
    companion object {
        /**
         * Starting state with every field at its default and coordinates set to the shared default
         * location.
         */
        val INITIAL = AddAddressStepTwoViewState(coordinates = LocaleFormatConstants.DEFAULT_LAT_LNG)
    }
}
