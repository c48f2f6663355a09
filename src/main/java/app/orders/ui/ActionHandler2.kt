/*
 * Routes UI events: InviteEvent.Close runs the onClick callback, and any other event goes to the
 * view model through submitAction.
 */
package app.orders.ui

import app.ui.lazylist.UiEvent
import app.orders.data.EvreVelInviteViewModel

class ActionHandler2(
    private val onClick: () -> Unit,
    private val actions: EvreVelInviteViewModel,
) : (UiEvent) -> Unit {
    override operator fun invoke(it: UiEvent) {
        if (it is InviteEvent.Close) {
            onClick()
        } else {
            actions.submitAction(it)
        }
    }
}
