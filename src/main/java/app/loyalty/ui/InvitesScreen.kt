/*
 * Builds the invites screen in two forms: one laid out in a ScrollableBox and one in a Screen
 * scaffold with a top bar. Each entry point tracks a screen name and gets an InvitesViewModel
 * through Hilt. It collects the view model's stateFlow as Compose state and passes the current
 * state to the stateless content. It also passes a MultiActionHandler built from the navigator,
 * the destination map and the view model. Both contents show EmptyListContent as the body and take
 * the loading flag from the state.
 */
package app.loyalty.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.loyalty.InvitesState
import app.loyalty.InvitesViewModel
import locals.LocalNavController
import app.ui.lazylist.UiEvent
import app.ui.components.ScrollableBox
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import analytics.ScreenTracker
import compose.navigation.NavDestination
import components.AppTopBar
import app.ui.components.Screen

@Composable
fun InvitesInfoContent(
    state: InvitesState,
    onAction: (UiEvent) -> Unit,
) {
    ScrollableBox(
        topAppBar = { InfoTitleContent(onAction) },
        isLoading = state.loading,
        content = { EmptyListContent(onAction) }
    )
}

@Composable
fun InvitesRoute(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
    ScreenTracker.TrackScreen("Invites - Info")

    val navigator = LocalNavController.current
    val viewModel = hiltViewModel<InvitesViewModel>()

    // The delegated collection recomposes the route on each new state, so loading changes reach
    // the content.
    val state by viewModel.stateFlow.collectAsState()
    // The handler is remembered on the navigator and the view model only. If navDestinations alone
    // changes later, the handler built with the earlier map is kept.
    InvitesInfoContent(
        state = state,
        onAction = remember(navigator, viewModel) { MultiActionHandler(navigator, navDestinations, viewModel, 0) }
    )
}

@Composable
private fun InvitesScaffoldContent(state: InvitesState, onAction: (UiEvent) -> Unit) {
    Screen(
        topBar = { InvitesTopBar(onAction) },
        loading = state.loading,
        content = { EmptyListContent(onAction) }
    )
}

@Composable
fun InvitesInfoScreen(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
    ScreenTracker.TrackScreen("Invites")
    val navController = LocalNavController.current
    val viewModel: InvitesViewModel = hiltViewModel()
    val state = viewModel.stateFlow.collectAsState().value
    // Unlike InvitesRoute, this handler is also keyed on navDestinations, so a new map builds a
    // new handler.
    val onAction = remember(navController, navDestinations, viewModel) {
        MultiActionHandler(navController, navDestinations, viewModel, 0)
    }
    InvitesScaffoldContent(state, onAction)
}

@Composable
internal fun InvitesTopBar(onAction: (UiEvent) -> Unit) {
    Column {
        // Remembered so that AppTopBar receives the same back callback instance for as long as
        // onAction stays the same.
        val onBack = remember(onAction) { { onAction(UiEvent.Back) } }
        AppTopBar(
            title = { InvitesTitle() },
            onBack = onBack
        )
        HorizontalDivider()
    }
}
