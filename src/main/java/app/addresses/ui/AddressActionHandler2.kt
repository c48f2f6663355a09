/*
 * Routes UI events: ClosePreviouslyUsedAddresses only navigates up, SelectAddress hands the chosen
 * address and the current step-one address to the view model and then navigates up, and any other
 * event goes to submitAction.
 */
package app.addresses.ui

import androidx.compose.runtime.MutableState
import addresses.AddAddressViewModel
import addresses.UnifiedState
import app.ui.lazylist.UiEvent

class AddressActionHandler2(
    private val navigator: AddAddressViewModel,
    private val uiState: MutableState<UnifiedState>,
) : Function1<UiEvent, Unit> {
    override fun invoke(p1: UiEvent) {
        val action = p1
        if (action is Actions.ClosePreviouslyUsedAddresses) {
            navigator.navigateUp()
        } else if (action is Actions.SelectAddress) {
            navigator.selectAddress(action.address, uiState.value.stepOneViewState.address, false)
            navigator.navigateUp()
        } else {
            navigator.submitAction(action)
        }
    }
}
