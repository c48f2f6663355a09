/*
 * Builds the addresses screen. AddressesRoute records the screen visit, collects the view model's
 * state and creates one action handler per view model, then hands both to ScreenContent.
 * ScreenContent puts a top bar with an add-address chip above the scrollable content. Every UI
 * event from the bar and the content flows back through that single callback.
 */
package app.addresses.ui

import addresses.AddAddressViewModel
import addresses.UnifiedState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.ScrollableBox
import app.ui.components2.ChipButton
import app.ui.lazylist.UiEvent
import compose.navigation.NavDestination
import ro.ixnenia.bringo.ma.R
import analytics.ScreenTracker

@Composable
fun ScreenContent(
    viewState: UnifiedState
    , callback: Function1<UiEvent, Unit>
) {
    // Only the previously-used-addresses sub-state's loading flag drives the loading indicator.
    ScrollableBox(
        topAppBar = {
            TopBar(
                onAction = callback
            )
        }
    , isLoading = viewState.previouslyUsedAddressesViewState.loading
    ) {
        AddAddressScreenContent(
            addAddressViewState = viewState
        , uiEventHandler = callback
        )
    }
}

@Composable
fun AddressesRoute(
    navDestinations: Map<Class<out NavDestination>, NavDestination>
    , viewModel: AddAddressViewModel
) {
    ScreenTracker.TrackScreen("Addresses List")
    // collectAsState recomposes the route on each new state emission, and the by delegate reads
    // its current value.
    val viewState by viewModel . state . collectAsState ( )
    // Keyed on viewModel, the handler survives recomposition and is recreated only for a different
    // view model, so ScreenContent keeps receiving the same callback.
    val listener = remember ( viewModel ) {
        AddressScreenActionHandler(viewModel)
    }
    ScreenContent(
        viewState = viewState
    , callback = listener
    )
}

@Composable
private fun TopBar(
    onAction: (UiEvent) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Remembered while onAction is unchanged, so the chip's click target stays the same across
        // recompositions.
        val onEndButtonClickListener = remember ( onAction ) {
            ActionThunk(onAction, 0)
        }
        ChipButton(
            content = { Text(text = stringResource(R.string.addresses_add_new_address)) },
            onClick = { onEndButtonClickListener.invoke() }
        )
        // A 1dp full-width divider in onBackground at 20% alpha separates the chip from the
        // content below.
        Spacer(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(1.dp)
                .background(
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.2f),
                    shape = RectangleShape
                )
        )
    }
}
