/*
 * Builds the screen for adding invites. The route gets a Hilt view model, collects its state and
 * forwards lifecycle events to it. It then passes that state and an action callback into a
 * full-size surface that hosts InvitesAddContent. UI events flow back out through submitAction. A
 * small clickable column with an icon above a label serves as a reusable action button.
 */
package app.loyalty.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import analytics.ScreenTracker
import app.loyalty.InvitesAddState
import app.loyalty.InvitesListViewModel
import app.ui.lazylist.UiEvent
import compose.navigation.NavDestination

@Composable
fun InvitesScreen(
    viewState: InvitesAddState,
    onUiEvent: (UiEvent) -> Unit
) {
    Box(
        Modifier
            .navigationBarsPadding()
            .fillMaxSize()
    ) {
        // The 60dp top padding leaves part of the Box visible above the surface, and only the top
        // two corners are rounded, which gives a bottom-sheet look.
        Surface(
            modifier = Modifier.padding(top = 60.dp),
            shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp),
            color = MaterialTheme.colorScheme.background
        ) {
            InvitesAddContent(viewState, onUiEvent)
        }
    }
}

@Composable
fun InvitesAddRoute(
    navDestinations: Map<Class<out NavDestination>, NavDestination>
) {
    ScreenTracker.TrackScreen("Invites Add")
    val viewModel: InvitesListViewModel = hiltViewModel()
    // collectAsState makes the later read of uiState.value recompose the screen on every new state
    // the view model emits.
    val uiState = viewModel.state.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current

    // The effect is keyed on the lifecycle owner, so a new owner gets a fresh observer after the
    // old one is removed. Without onDispose, the observer would keep forwarding events to the view
    // model after this route leaves composition.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event -> viewModel.onLifecycleEvent(event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    InvitesScreen(uiState.value) {
        viewModel.submitAction(it)
    }
}

@Composable
fun ActionButton(
    label: String,
    imageVector: Int,
    enabled: Boolean,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .clickable(
                enabled = enabled,
                onClick = onClick
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription is null because the label Text below already names the button.
        // imageVector is a drawable resource id, not a vector object.
        Icon(
            painter = painterResource(imageVector),
            contentDescription = null,
            modifier = Modifier
                .size(36.dp)
        )
        Text(
            text = label,
            style = MaterialTheme.typography.labelMedium
        )
    }
}
