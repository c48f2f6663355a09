/*
 * NavigationHost gets MarketingMessageViewModel from Hilt, reads its current state and hands it,
 * with an ActionForwarder, to ScreenContent. ScreenContent shows CountryNavContent inside a
 * dialog.
 */
package app.store.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import compose.navigation.NavDestination
import countries.ui.CountryNavContent
import app.ui.lazylist.UiEvent
import marketing.message.MarketingMessageViewModel
import marketing.message.MarketingMessageViewState

@Composable
fun ScreenContent(
    state: MarketingMessageViewState,
    onAction: (UiEvent) -> Unit,
) {
    // Back presses and outside taps don't dismiss the dialog, and the remembered dismiss callback
    // does nothing.
    val dialogProperties = androidx.compose.ui.window.DialogProperties(false, false, false)
    val rememberedValue = remember { {} }
    androidx.compose.ui.window.Dialog(
        rememberedValue,
        dialogProperties,
    ) {
        // The close button of the message goes back.
        CountryNavContent(state) { onAction(UiEvent.Back) }()
    }
}

@Composable
fun NavigationHost(
    navDestinations: Map<Class<out NavDestination>, NavDestination>,
) {
    val marketingMessageViewModel = hiltViewModel<MarketingMessageViewModel>()
    val value = marketingMessageViewModel.state.collectAsState().value as MarketingMessageViewState
    // Keyed on the view model, so the same forwarder is reused across recompositions until the
    // view model changes.
    val rememberedValue = remember(marketingMessageViewModel) { ActionForwarder(marketingMessageViewModel) }
    ScreenContent(value, rememberedValue)
}
