package app.loyalty.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.analytics.ScreenTracker
import app.loyalty.InvitesViewModel
import app.loyalty.InvitesViewState
import app.navigation.AppDestination
import app.ui.common.LocalNavController
import app.ui.common.UiAction
import app.ui.components.AppTopBar
import app.ui.scaffold.AppScaffold

@Composable
private fun InvitesContent(state: InvitesViewState, onAction: (UiAction) -> Unit) {
    AppScaffold(
        topBar = { InvitesTopBar(onAction) },
        content = { InvitesBody(state, onAction) }
    )
}

@Composable
fun InvitesScreen(navDestinations: Map<Class<out AppDestination>, AppDestination>) {
    ScreenTracker.TrackScreen("Invites")
    val navController = LocalNavController.current
    val viewModel: InvitesViewModel = hiltViewModel()
    // Reading value here recomposes the screen on every new state emission.
    val state = viewModel.state.collectAsState().value
    // Keyed on everything the handler captures, so the lambda stays the same instance across
    // recompositions and is rebuilt only when the nav controller, destinations or view model
    // change.
    val onAction = remember(navController, navDestinations, viewModel) {
        { action: UiAction -> handleInvitesAction(action, navController, navDestinations, viewModel) }
    }
    InvitesContent(state, onAction)
}

@Composable
private fun InvitesTopBar(onAction: (UiAction) -> Unit) {
    Column {
        // Remembered against onAction so the back callback changes only when the handler does.
        val onBack = remember(onAction) { { onAction(UiAction.NavigateBack) } }
        AppTopBar(
            title = { InvitesTitle() },
            onNavigationClick = onBack
        )
        HorizontalDivider()
    }
}
