/*
 * Connects the maintenance screen to its Hilt view model: the route collects the state and builds
 * an action handler, and the screen shows the content while blocking back navigation. When the
 * state's status becomes false, the screen itself fires RestartApp, so leaving maintenance mode
 * restarts the app without user input.
 */
package app.maintenance3

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.lazylist.UiEvent
import app.maintenance.MaintenanceViewModel
import app.maintenance.MaintenanceViewState
import app.ui.components.Screen
import app.ui.components2.ChipButton
import compose.navigation.NavDestination

@Composable
fun MaintenanceRoute(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
    val viewModel: MaintenanceViewModel = hiltViewModel()
    val state by viewModel.state.collectAsState()

    // the handler is recreated only when the context or the view model changes
    val context = LocalContext.current
    val actionHandler = remember(context, viewModel) { MaintenanceActionHandler(context, viewModel) }

    MaintenanceScreen(
        state = state,
        onAction = actionHandler,
    )
}

@Composable
fun MaintenanceScreen(
    state: MaintenanceViewState,
    onAction: (UiEvent) -> Unit,
) {
    // An empty back handler consumes back presses, so the user cannot leave this screen by going
    // back.
    BackHandler {}
    Screen({}, state.loading) {
        Column {
            MaintenanceContent(
                state = state,
                onReload = onAction,
            )
        }
    }
    // restart the app once the status turns false
    LaunchedEffect(state.status) {
        if (state.status == false) {
            onAction(MaintenanceEvent.RestartApp)
        }
    }
}

@Composable
@Preview
private fun MaintenancePreview() {
    ChipButton()
}
