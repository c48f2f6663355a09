/*
 * Routes UI events for the add/edit loyalty card view model. Back calls navigateUp, and every
 * other event goes to submitAction.
 */
package app.loyalty.ui

import app.loyalty.AddEditLoyaltyCardViewModel
import app.ui.lazylist.UiEvent

class LoyaltyActionHandler(private val controller: AddEditLoyaltyCardViewModel) : Function1<UiEvent, Unit> {
    override operator fun invoke(action: UiEvent) {
        when (action) {
            is UiEvent.Back -> controller.navigateUp()
            else -> controller.submitAction(action)
        }
    }
}
