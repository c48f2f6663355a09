package app.loyalty.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.analytics.PageTracker
import app.destinations.Destination
import app.loyalty.InvitesState
import app.loyalty.InvitesViewModel
import app.navigation.LocalNavController
import app.ui.lazylist.UiEvent
import app.ui.components.ScrollableBox

@Composable
fun InvitesContent(
    state: InvitesState,
    onAction: (UiEvent) -> Unit,
) {
    // Both the empty-list content and the header receive the same action callback.
    ScrollableBox(
        emptyListContent = { EmptyListContent(onAction) },
        include = { InfoTitleContent(onAction) }
    )
}

@Composable
fun InvitesRoute(navDestinations: Map<Class<out Destination>, Destination>) {
    PageTracker.PageTitle("Invites - Info")

    val navigator = LocalNavController.current
    val viewModel = hiltViewModel<InvitesViewModel>()

    // Every new value from the state flow recomposes the content below.
    val state by viewModel.stateFlow.collectAsState()
    InvitesContent(
        state = state,
        onAction = remember(navigator, viewModel) { InviteActionHandler(navigator, viewModel) }
    )
}
