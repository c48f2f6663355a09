/*
 * Hosts the settings screen. SettingsNavHost gets the Hilt view model, collects its state and
 * builds a PreferenceActionHandler. SettingsContent then draws a scrollable box with the title,
 * the loading flag and content wired to that handler.
 */
package app.settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.repository.SettingsViewModel
import app.repository.SettingsViewState
import app.ui.components2.ChipButton
import app.ui.components.ScrollableBox
import app.ui.lazylist.UiEvent
import compose.navigation.NavDestination

@Composable
fun SettingsNavHost(
    navDestinations: Map<Class<out NavDestination>, NavDestination>
) {
    val viewModel = hiltViewModel<SettingsViewModel>()
    val viewState by viewModel.state.collectAsState()
    // The handler is remembered with viewModel and navDestinations as keys, so a new one is built
    // only when one of them changes, not on every recomposition.
    val callback = remember(viewModel, navDestinations) { PreferenceActionHandler(viewModel, navDestinations) }
    SettingsContent(viewState, callback)
}

@Composable
fun SettingsContent(
    viewState: SettingsViewState,
    callback: (UiEvent) -> Unit
) {
    // Intercept the system back press
    BackHandler {
    }
    ScrollableBox(
        { SettingsTitle() },
        viewState.loading,
        content = {
            Column { with(remember(callback) { CookiePolicyContent2(callback) }) { invoke() } }
                  },
    )
}

@Composable
fun SettingsPreview() {
    // Shows only the title in a ChipButton and needs no view model.
    ChipButton(content = { SettingsTitle() })
}
