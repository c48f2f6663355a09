/*
 * Builds the settings screen in Compose. SettingsScreen gets a Hilt view model, collects its
 * state, and wraps the view model, a coroutine scope, the destinations map and the analytics
 * tracker in a remembered PolicyActionHandler. settingsContent then lays out a scrolling list of
 * theme, analytics and policy sections plus two factory-rendered sections, and every user action
 * flows back through that one callback as a UiEvent. Each of the three preview functions needs a
 * SettingsContentFactory registered in LocalComposableInstancesProvider and throws
 * IllegalStateException without one.
 */
package app.policies.screen

import composables.LocalComposableInstancesProvider
import account.ui.SettingsContentFactory
import account.ui.SettingsPreviews
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.HighlightOff
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.analytics.Analytics
import app.analytics.LocalAnalytics
import app.repository.SettingsViewModel
import app.repository.SettingsViewState
import app.settings2.ThemeMode
import app.ui.components.ScrollableBox
import app.ui.components2.ChipButton
import app.ui.components2.RippleButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.ui.lazylist.UiEvent
import analytics.ScreenTracker
import compose.navigation.NavDestination
import ro.ixnenia.bringo.ma.R

@Composable
fun analyticsSection(
    tracking_preference: Boolean,
    onAction: (UiEvent) -> Unit
) {
    Column {
        Text(
            stringResource(R.string.settings_analytics_tracking_preference),
            fontWeight = FontWeight.W600,
            style = MaterialTheme.typography.titleLarge
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The remembered state is reset only when tracking_preference changes. onCheckedChange
        // sends AcceptAnalytics without writing to it, so the box shows a new value only after the
        // caller passes back an updated preference.
        val tracking = remember(tracking_preference) { mutableStateOf(tracking_preference) }
        CheckboxRow(
            text = stringResource(R.string.settings_accept_analytics_tracking),
            checked = tracking.value,
            onCheckedChange = {
                onAction(PolicyAction.AcceptAnalytics(it))
            },
            enabled = true,
            onLinkClick = {
                onAction(PolicyAction.OpenStaticPage("privacy-policy"))
            }
        )
    }
}

@Composable
fun policiesSection(
    onAction: (UiEvent) -> Unit
) {
    Column {
        Text(
            stringResource(R.string.settings_policies),
            fontWeight = FontWeight.W600,
            style = MaterialTheme.typography.titleLarge
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Already accepted, so the checkbox cannot be changed here
        CheckboxRow(
            text = stringResource(R.string.settings_accepted_terms),
            checked = true,
            onCheckedChange = { },
            enabled = false,
            onLinkClick = {
                onAction(PolicyAction.OpenStaticPage("terms-and-conditions"))
            }
        )
        Spacer(modifier = Modifier.height(8.dp))
        CheckboxRow(
            text = stringResource(R.string.settings_accepted_privacy_policy),
            checked = true,
            onCheckedChange = { },
            enabled = false,
            onLinkClick = {
                onAction(PolicyAction.OpenStaticPage("privacy-policy"))
            }
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The factory-rendered block sits inside the policies Column, below the privacy policy
        // row.
        previewThree()
    }
}

@Composable
fun previewOne() {
    // The factory is looked up by its class in the providers map, and a missing entry or one of
    // another type both end in the same IllegalStateException.
    val factory = LocalComposableInstancesProvider.current.providers[SettingsContentFactory::class.java] as? SettingsContentFactory
        ?: throw IllegalStateException("Unable to find '${SettingsContentFactory::class.java}' provider.")
    // showDialog runs before deleteAccountPreview in the same composition, with the current
    // composer passed explicitly and 0 as the second argument.
    factory.showDialog(currentComposer)
    SettingsPreviews.deleteAccountPreview.invoke(currentComposer, 0)
}

@Composable
fun previewTwo() {
    // This is the same lookup as in previewOne, but it pairs showSnackbar with buttonPreview.
    val factory = LocalComposableInstancesProvider.current.providers[SettingsContentFactory::class.java] as? SettingsContentFactory
        ?: throw IllegalStateException("Unable to find '${SettingsContentFactory::class.java}' provider.")
    factory.showSnackbar(currentComposer)
    SettingsPreviews.buttonPreview.invoke(currentComposer, 0)
}

@Composable
fun previewThree() {
    val factory = LocalComposableInstancesProvider.current.providers[SettingsContentFactory::class.java] as? SettingsContentFactory
        ?: throw IllegalStateException("Unable to find '${SettingsContentFactory::class.java}' provider.")
    // renderEffect takes an empty lambda and placeholderContent and returns a composable that is
    // invoked at once with the current composer.
    factory.renderEffect({}, SettingsPreviews.placeholderContent, currentComposer).invoke(currentComposer, 0)
}

@Composable
fun themeSection(
    t: ThemeMode,
    onAction: (ThemeMode) -> Unit
) {
    // This emits a title, spacers and three buttons with no container of its own, so the caller
    // decides how they are stacked.
    Text(
        stringResource(R.string.settings_theme),
        fontWeight = FontWeight.W600,
        style = MaterialTheme.typography.titleLarge
    )
    Spacer(modifier = Modifier.height(8.dp))
    // Each button is checked only when t equals its mode, so with t set to AUTO, DARK or LIGHT
    // exactly one shows as selected. Clicking a button reports its mode even if it is already the
    // selected one.
    RippleButton(
        label = stringResource(R.string.settings_theme_auto),
        checked = t == ThemeMode.AUTO,
        onClick = {
            onAction(ThemeMode.AUTO)
        }
    )
    Spacer(modifier = Modifier.height(8.dp))
    RippleButton(
        label = stringResource(R.string.settings_theme_dark),
        checked = t == ThemeMode.DARK,
        onClick = {
            onAction(ThemeMode.DARK)
        }
    )
    Spacer(modifier = Modifier.height(8.dp))
    RippleButton(
        label = stringResource(R.string.settings_theme_light),
        checked = t == ThemeMode.LIGHT,
        onClick = {
            onAction(ThemeMode.LIGHT)
        }
    )
}

@Composable
internal fun loadingOverlay(
    onCancel: (UiEvent) -> Unit
) {
    // Despite its name, this holds the software keyboard controller, which may be null. The click
    // hides the keyboard first, then sends UiEvent.Back.
    val cancelable = LocalSoftwareKeyboardController.current
    Column {
        ChipButton(
            icon = {
                Icon(Icons.Filled.HighlightOff, contentDescription = null)
            },
            onClick = {
                cancelable?.hide()
                onCancel(UiEvent.Back)
            }
        )
        // A 1 dp full-width divider in onBackground at 20% alpha sets the header apart from the
        // list.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colorScheme.onBackground.copy(alpha = 0.2f))
        )
    }
}

@Composable
fun SettingsScreen(
    navDestinations: Map<Class<out NavDestination>, NavDestination>
) {
    // Reports this screen to ScreenTracker under the name "Settings".
    ScreenTracker.TrackScreen("Settings")
    val viewModel: SettingsViewModel = hiltViewModel()
    // collectAsState recomposes this function on every new view state, which is passed straight to
    // settingsContent.
    val state = viewModel.state.collectAsState()
    val tracker: Analytics = LocalAnalytics.current
    val scope = rememberCoroutineScope()
    // The handler is rebuilt only when the view model, scope, tracker or destinations map changes,
    // so recompositions driven by new state keep the same callback instance.
    val onAction = remember(viewModel, scope, tracker, navDestinations) {
        PolicyActionHandler(viewModel, scope, navDestinations, tracker)
    }
    settingsContent(
        viewState = state.value,
        callback = onAction
    )
}

@Composable
fun settingsContent(
    viewState: SettingsViewState,
    callback: (UiEvent) -> Unit
) {
    // The header sits in topAppBar, and viewState.loading is handed to ScrollableBox as its
    // loading flag.
    ScrollableBox(
        topAppBar = {
            loadingOverlay(callback)
        },
        isLoading = viewState.loading
    ) {
        Column {
            // weight(1f) lets the list take the height left in the Column, while 16 dp of padding
            // surrounds the items and 16 dp separates each one.
            LazyColumn(
                modifier = Modifier
                    .weight(1f),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                item {
                    // The Column keeps themeSection's loose children together as one vertical
                    // item, and its ThemeMode choice is wrapped into SetDarkOrLightTheme before it
                    // reaches callback.
                    Column {
                        themeSection(
                            t = viewState.darkOrLightTheme,
                            onAction = { callback(PolicyAction.SetDarkOrLightTheme(it)) }
                        )
                    }
                }
                item {
                    analyticsSection(tracking_preference = viewState.analyticsTrackingEnabled, onAction = callback)
                }
                item {
                    policiesSection(callback)
                }
                // The signed-in account's sections (each draws nothing while signed out): its data, then its deletion.
                item { previewTwo() }
                item { previewOne() }
            }
        }
    }
}
