/*
 * Shows the analytics consent screen and turns the user's accept or decline event into an
 * analytics event, a tracking setting and a return to the previous screen. AnalyticsTrackingRoute
 * takes SettingsViewModel from Hilt, collects its state and gives AnalyticsTrackingContent a
 * callback that runs AnalyticsTrackingActionHandler in a coroutine. The handler accepts only
 * PolicyAction.AcceptAnalytics.
 */
package app.settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.analytics.LocalAnalytics
import app.analytics.params.SettingsUpdateEvent
import app.policies.screen.PolicyAction
import app.repository.SettingsViewModel
import app.repository.SettingsViewState
import app.ui.components.Screen
import app.ui.components2.PreviewSurface
import app.ui.lazylist.UiEvent
import compose.navigation.NavDestination
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shows the analytics tracking choice. The decline event runs in a scope tied to this composable,
 * while the delayed accept event runs in viewModelScope so it is not cancelled with the screen.
 */
@Composable
fun AnalyticsTrackingRoute(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
    val viewModel = hiltViewModel<SettingsViewModel>()
    val analytics = LocalAnalytics.current
    val state = viewModel.state.collectAsState().value
    val scope = rememberCoroutineScope()
    // Keyed on the view model, scope and analytics, so recomposition reuses the same callback;
    // each event starts its own coroutine.
    val actionHandler: (UiEvent) -> Unit = remember(viewModel, scope, analytics) {
        { uiEvent ->
            scope.launch {
                AnalyticsTrackingActionHandler(uiEvent, analytics, viewModel)
            }
        }
    }

    AnalyticsTrackingContent(
        viewState = state,
        callback = actionHandler
    )
}

@Composable
fun AnalyticsTrackingContent(viewState: SettingsViewState, callback: (UiEvent) -> Unit) {
    // The empty handler consumes system back presses, so the back gesture does not close this
    // screen.
    BackHandler {}
    Screen({}, loading = viewState.loading) {
        Column { AnalyticsTrackingPreferenceContent(onAction = callback) }
    }
}

@Preview
@Composable
fun AnalyticsTrackingPreview() {
    PreviewSurface(
        content = {
            AnalyticsTrackingContent(
                viewState = SettingsViewState(),
                callback = { }
            )
        }
    )
}

// A declined choice is reported right away, an accepted one only after a short delay.
internal suspend fun AnalyticsTrackingActionHandler(
    uiEvent: UiEvent,
    analytics: Analytics,
    viewModel: SettingsViewModel
) {
    // Any other UiEvent type makes this cast throw ClassCastException.
    uiEvent as PolicyAction.AcceptAnalytics
    val accept = uiEvent.accept
    // One event is built with default params and reused by both branches.
    val analyticsEvent = SettingsUpdateEvent.Builder(
        SettingsUpdateEvent.Params(
            SettingsUpdateEvent.Params.Builder()
        )
    ).build()
    if (!accept) {
        analytics.sendEvent(analyticsEvent)
    }
    // The callback given to enableAnalyticsTracking launches skipAnalyticsPreference without
    // waiting for it and then navigates up.
    viewModel.viewModelScope.launch {
        viewModel.enableAnalyticsTracking(accept) {
            viewModel.viewModelScope.launch {
                viewModel.skipAnalyticsPreference()
            }
            viewModel.navigateUp()
        }
    }
    if (accept) {
        viewModel.viewModelScope.launch {
            delay(ANALYTICS_EVENT_DELAY)
            analytics.sendEvent(analyticsEvent)
        }
    }
}


/**
 * In milliseconds, as delay takes them, so the accept event is sent one second after the choice.
 */
private const val ANALYTICS_EVENT_DELAY = 1_000L
