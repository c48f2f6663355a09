/*
 * Hosts the notifications permission prompt: it takes SettingsViewModel from Hilt, shows
 * NotificationsPermissionPreferenceContent under the view model's loading state and passes each
 * UiEvent to ActionDispatcher. When the route enters composition it also records the notifications
 * permission timestamp preference.
 */
package app.settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.repository.SettingsViewModel
import app.repository.SettingsViewState
import app.ui.components.Screen
import app.ui.components2.PreviewSurface
import app.ui.lazylist.UiEvent
import compose.navigation.NavDestination
import kotlinx.coroutines.launch

/**
 * Back and either choice go through ActionDispatcher: the prompt is not asked again and closes.
 */
@Composable
fun NotificationsPermissionRoute(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
    val viewModel = hiltViewModel<SettingsViewModel>()
    val state = viewModel.state.collectAsState().value
    // Remembered per view model; a new ActionDispatcher is created for every event it receives.
    val dispatcher = remember(viewModel) {
        { action: UiEvent ->
            ActionDispatcher(viewModel)(action)
        }
    }

    NotificationsPermissionContent(
        viewState = state,
        callback = dispatcher
    )

    // Keyed on Unit, this runs once each time the route enters composition, and the viewModelScope
    // launch lets the write finish even if the screen leaves first.
    LaunchedEffect(Unit) {
        viewModel.viewModelScope.launch {
            viewModel.markNotificationsPermissionTimestampPreference()
        }
    }
}

@Composable
fun NotificationsPermissionContent(
    viewState: SettingsViewState,
    callback: (UiEvent) -> Unit
) {
    // Consumes system back presses while the prompt is shown.
    BackHandler {}
    Screen({}, loading = viewState.loading) {
        Column { NotificationsPermissionPreferenceContent(onAction = callback) }
    }
}

@Preview
@Composable
fun NotificationsPermissionPreview() {
    PreviewSurface(
        content = {
            NotificationsPermissionContent(
                viewState = SettingsViewState(),
                callback = {}
            )
        }
    )
}
