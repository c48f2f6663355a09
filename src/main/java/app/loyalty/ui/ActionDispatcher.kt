/*
 * Passes each UiEvent it receives straight to the view model's submitAction.
 */
package app.loyalty.ui

import app.loyalty.LoyaltyViewModel
import app.ui.lazylist.UiEvent

class ActionDispatcher(
    private val viewModel: LoyaltyViewModel,
) : (UiEvent) -> Unit {
    override fun invoke(action: UiEvent) {
        viewModel.submitAction(action)
    }
}
