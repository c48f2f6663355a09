/*
 * Applies an analytics tracking toggle. The event must be an
 * AccountStateEvents.SetAnalyticsTracking, its flag goes to the view model, and a
 * SettingsUpdateEvent is sent before disabling or one second after enabling.
 */
package app.policies.screen

import app.analytics.Analytics
import app.analytics.params.SettingsUpdateEvent
import app.repository.SettingsViewModel
import app.ui.lazylist.UiEvent
import kotlinx.coroutines.delay

internal class SettingsScreenEffect(private val tracker: Analytics, private val viewModel: SettingsViewModel, private val event: UiEvent) {

    suspend fun invokeSuspend() {
        // Any other UiEvent type makes this cast throw ClassCastException.
        val analyticsEnabled = (event as AccountStateEvents.SetAnalyticsTracking).enabled
        // The event is sent while tracking is still on: before disabling it, or after enabling it
        if (!analyticsEnabled) {
            tracker.sendEvent(SettingsUpdateEvent.Builder(SettingsUpdateEvent.Params(SettingsUpdateEvent.Params.Builder())).build())
        }
        viewModel.setTrackingEnabled(analyticsEnabled)
        if (analyticsEnabled) {
            delay(1000L)
            tracker.sendEvent(SettingsUpdateEvent.Builder(SettingsUpdateEvent.Params(SettingsUpdateEvent.Params.Builder())).build())
        }
    }
}
