/*
 * Handles invite-screen events. The add-invite event navigates to the invite route and returns at
 * once, so only other events reach the view model.
 */
package app.loyalty.ui

import app.loyalty.InvitesViewModel
import app.ui.lazylist.UiEvent
import navigation3.NavContext

class InviteActionHandler(
    private val navController: androidx.navigation.NavController,
    private val viewModel: InvitesViewModel
) : Function1<UiEvent, Unit> {
    override fun invoke(p1: UiEvent) {
        if (p1 is InviteEvent.AddInviteEvent) {
            return navController.navigate("loyalty/invites/invite")

        }
        viewModel.submitAction(p1)
    }
}
