/*
 * Routes settings UI events to the view model and handles analytics consent separately. A back
 * press records the analytics skip in a coroutine scoped to the view model and navigates up
 * immediately. An analytics answer is passed to AnalyticsTrackingActionHandler inside the injected
 * scope, and this branch does not navigate itself. Any other event goes to submitAction.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.policies.screen.PolicyAction
import app.repository.SettingsViewModel
import app.ui.lazylist.UiEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionHandler(
    private val viewModel: SettingsViewModel,
    private val scope: CoroutineScope,
    private val analytics: Analytics
) : (UiEvent) -> Unit {
    override fun invoke(action: UiEvent) {
        when (action) {
            is UiEvent.Back -> {
                viewModel.viewModelScope.launch {
                    viewModel.skipAnalyticsPreference()
                }
                viewModel.navigateUp()
            }
            is PolicyAction.AcceptAnalytics -> {
                scope.launch {
                    AnalyticsTrackingActionHandler(action, analytics, viewModel)

                }
            }
            else -> viewModel.submitAction(action)
        }
    }

}
