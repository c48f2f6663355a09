/*
 * Turns UI events and switch positions into view-model calls. ActionDispatcher starts a coroutine
 * in the view model's scope to record the notifications skip, then navigates up at once without
 * waiting for it. It does this for a back press and for a notifications answer, and sends every
 * other event to submitAction. ToggleDispatcher maps a Boolean onto ToggleEvent values.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import app.policies.screen.PolicyAction
import app.repository.SettingsViewModel
import app.ui.lazylist.UiEvent
import events.ToggleEvent
import kotlinx.coroutines.launch

class ActionDispatcher(
    private val viewModel: SettingsViewModel,
) : (UiEvent) -> Unit {
    override fun invoke(action: UiEvent) {
        when (action) {
            is UiEvent.Back -> {
                viewModel.viewModelScope.launch {
                    viewModel.skipNotificationsPreference()
                }
                viewModel.navigateUp()
            }

            is PolicyAction.AcceptNotifications -> {
                viewModel.viewModelScope.launch {
                    viewModel.skipNotificationsPreference()
                }
                viewModel.navigateUp()
            }

            else -> viewModel.submitAction(action)
        }
    }

}

class ToggleDispatcher(
    private val callback: (ToggleEvent) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        if (enabled) {
            callback(ToggleEvent.Enabled)
        } else {
            callback(ToggleEvent.Disabled)
        }
    }
}
