/*
 * Waits for an AddressBo left under "chosenAddress" in this back-stack entry's saved state, hands
 * each non-null one to the view model as SetAddress, logs it, then resets the key.
 */
package app.orders.ui

import androidx.navigation.NavBackStackEntry
import app.logging2.Logger2
import app.orders.data.CheckoutViewModel
import ro.ixnenia.bringo.addresses.data.AddressBo

internal suspend fun ChosenAddressObserver(
    backStackEntry: NavBackStackEntry,
    viewModel: CheckoutViewModel,
    logger: Logger2
) {
    // collect does not return while the caller's scope is active; because StateFlow replays its
    // current value, an address left in place would be resubmitted on each new collection.
    backStackEntry.savedStateHandle.getStateFlow<AddressBo?>("chosenAddress", null)
        .collect { addressBo ->
            if (addressBo != null) {
                viewModel.submitAction(CartAction.SetAddress(addressBo))

                logger.forTag("CheckoutScreen").logDebug("SetAddress $addressBo")

                // One-shot read, clear after consumption
                backStackEntry.savedStateHandle["chosenAddress"] = null
            }
        }
}
