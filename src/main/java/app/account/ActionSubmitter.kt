/*
 * Wraps the view model as a UiEvent handler, passing each event to submitAction.
 */
package app.account

import app.ui.lazylist.UiEvent
import account.profileupdate.ProfileUpdateViewModel

class ActionSubmitter(val viewModel: ProfileUpdateViewModel): (UiEvent) -> Unit {
    override fun invoke(action: UiEvent) {
        viewModel.submitAction(action)
    }
}
