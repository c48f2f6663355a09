/*
 * Handles the disclaimer step's events: Back navigates up, Save saves the address, and every other
 * event is ignored.
 */
package app.addresses.ui

import addresses.AddAddressViewModel
import app.ui.lazylist.UiEvent

internal class NavigationActionHandler(
    private val navigator: AddAddressViewModel
) : (UiEvent) -> Unit {
    override fun invoke(action: UiEvent) {
        when {
            action is UiEvent.Back -> navigator.navigateUp()
            action is AddressAction.Save -> navigator.saveAddress()
            else -> {}
        }
    }
}
