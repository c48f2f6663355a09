package app.policies.screen

import app.analytics.Analytics
import app.analytics.params.SettingsUpdateEvent
import app.repository.SettingsViewModel

/**
 * The settings' analytics checkbox: the choice is stored as the answer to the analytics
 * preference and reported, and the settings stay open (unlike the analytics prompt, which is left
 * once answered).
 */
internal suspend fun handleAcceptAnalytics(
    analytics: Analytics,
    action: PolicyAction.AcceptAnalytics,
    viewModel: SettingsViewModel,
) {
    viewModel.enableAnalyticsTracking(action.accept)
    // The choice counts (and shows) once the preference is marked answered, as the prompt marks it.
    viewModel.skipAnalyticsPreference()
    analytics.sendEvent(SettingsUpdateEvent.Builder(SettingsUpdateEvent.Params(SettingsUpdateEvent.Params.Builder())).build())
}
