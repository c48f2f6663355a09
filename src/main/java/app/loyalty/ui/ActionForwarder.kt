/*
 * Adapts the invites view model into a plain (UiEvent) -> Unit callback by passing every event
 * straight to its submitAction.
 */
package app.loyalty.ui

import app.loyalty.InvitesListViewModel
import app.ui.lazylist.UiEvent

class ActionForwarder(
    val viewModel: InvitesListViewModel
) : (UiEvent) -> Unit
{
    override fun invoke(invokeEvent: UiEvent) {
        viewModel.submitAction(invokeEvent)
    }
}
