/*
 * Routes UI events from the address screens to AddAddressViewModel. Back and close events navigate
 * up. Add and edit events select an address, or none, and then open the coordinates destination
 * with the same route arguments. A details update selects the address and turns it into a
 * CheckAndSave action. In each of these branches selectAddress is called before navigate or
 * submitAction, and every other event goes to submitAction unchanged.
 */
package app.addresses.ui

import addresses.AddAddressViewModel
import app.ui.lazylist.UiEvent
import compose.navigation.NavigationOptions
import ro.ixnenia.bringo.addresses.navigation.AddressesGraph

internal class AddressScreenActionHandler(
    private val navigator: AddAddressViewModel
) : (UiEvent) -> Unit {
    override fun invoke(action: UiEvent) {
        // A when with type checks smart-casts action in each branch, so action.address can be read
        // where it is used.
        when {
            action is AddressAction.NavigateUp -> navigator.navigateUp()

            // The previously used addresses sheet's close button.
            action is AddressAction.ClosePreviouslyUsedAddresses -> navigator.navigateUp()

            action is AddressAction.AddNewAddress -> {
                // Passing null clears any earlier selection before the coordinates route opens.
                navigator.selectAddress(null, false, false)
                navigator.navigate(
                    AddressesGraph.AddCoordinatesDestination.buildRoute(
                        backEnabled = true,
                        fromManager = false,
                        showCartAddress = ""
                    ),
                    NavigationOptions()
                )
            }

            action is AddressAction.EditAddress -> {
                navigator.selectAddress(action.address, false, false)
                navigator.navigate(
                    AddressesGraph.AddCoordinatesDestination.buildRoute(
                        backEnabled = true,
                        fromManager = false,
                        showCartAddress = ""
                    ),
                    NavigationOptions()
                )
            }

            action is AddressAction.UpdateAddressDetails -> {
                val addr = action.address
                navigator.selectAddress(addr, false, false)
                // Each field is copied from the selected address; on this path
                // checkForManualChanges is always false and saveRemotely is always true.
                navigator.submitAction(
                    AddressAction.CheckAndSave(
                        label = addr.label,
                        city = addr.city,
                        street = addr.street,
                        streetNumber = addr.streetNumber,
                        postcode = addr.postCode,
                        additionalInfo = addr.additionalInfo,
                        checkForManualChanges = false,
                        saveRemotely = true
                    )
                )
            }

            else -> {
                // Any unmatched event is forwarded as it is, including AddressAction subtypes not
                // listed above.
                navigator.submitAction(action)
            }
        }
    }
}
