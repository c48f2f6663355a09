/*
 * Acts as a UI event callback that passes only download-user-data settings events on to the action
 * view model and ignores every other event.
 */
package account

import app.ui.lazylist.UiEvent
import account.ui.SettingsEvent
import action.ActionViewModel

class ActionForwarder(
    @JvmField val actionViewModel: ActionViewModel
) : (UiEvent) -> Unit {
    override fun invoke(action: UiEvent) {
        when (action) {
            is SettingsEvent.DownloadUserData -> {
                actionViewModel.submitAction(action)
            }
            else -> {}
        }
    }
}
