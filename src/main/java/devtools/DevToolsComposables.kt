/*
 * Builds a developer settings screen with Jetpack Compose. DevToolsRoute gets a DevToolsViewModel
 * from the nearest ViewModelStoreOwner, collects its state and hands it to DevToolsContent,
 * together with a callback that forwards every UiEvent to the view model's submitAction.
 * DevToolsContent places DevToolsTopBar and a scrollable DevToolsSettingsSection inside Screen,
 * and both report user input through that same callback. The switches keep no state of their own:
 * they show the values they are given and emit DevToolsAction events, so a toggle shows on screen
 * only after the view model publishes a new state.
 */
package devtools

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.compose.viewmodel.createViewModel
import app.data.DevToolsViewModel
import app.data.DevToolsViewState
import app.ui.components.Screen
import app.ui.components2.ChipButton
import androidx.compose.material3.Switch
import androidx.compose.ui.graphics.Color
import app.ui.lazylist.UiEvent
import app.ui.support.AppTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import app.util3.ActivityUtils
import app.viewmodel.ViewModelFactoryProvider
import compose.navigation.NavDestination
import ro.ixnenia.bringo.ma.R

@Composable
fun DevToolsRoute(
    navDestinations: Map<Class<out NavDestination>, NavDestination>
) {
    // The view model's lifetime follows the nearest owner in the composition. Without an owner the
    // route cannot build anything, so error throws an IllegalStateException at once instead of
    // failing later.
    val vmOwner = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val factory = ViewModelFactoryProvider.createHiltViewModelFactory(vmOwner)
    // The owner's default creation extras are forwarded when it offers them, and any other owner
    // gets CreationExtras.Empty. Either way, createViewModel always receives a non-null extras
    // object.
    val creationExtras = if (vmOwner is HasDefaultViewModelProviderFactory) {
        vmOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }

    val viewModel = createViewModel(
        DevToolsViewModel::class.java,
        vmOwner,
        factory,
        creationExtras
    )

    // collectAsState subscribes to the state flow and triggers recomposition on each new value.
    // The delegate always reads the latest snapshot.
    val viewState by viewModel.state.collectAsState()
    // Events are passed to submitAction unchanged. Nothing on this screen changes viewState
    // directly.
    DevToolsContent(viewState) { uiEvent -> viewModel.submitAction(uiEvent) }
}

@Composable
internal fun DevToolsContent(
    viewState: DevToolsViewState,
    callback: (UiEvent) -> Unit
) {
    // Screen shows its own loading treatment from viewState.loading. verticalScroll comes before
    // padding, so the 20/16 dp padding sits inside the scrolled content and scrolls with it.
    Screen(
        topBar = { DevToolsTopBar(callback) },
        loading = viewState.loading,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 20.dp, vertical = 16.dp)
            ) {
                DevToolsSettingsSection(
                    cacheReset = viewState.cacheReset,
                    darkMode = viewState.darkMode,
                    orientationLocked = viewState.orientationLocked,
                    onAction = callback
                )
            }
        }
    )
}

/**
 * This section is stateless. Each switch shows the Boolean passed in and, on toggle, emits an
 * action that carries the requested value. If the caller never feeds back a new value, the switch
 * returns to its old position on the next recomposition.
 */
@Composable
fun DevToolsSettingsSection(
    cacheReset: Boolean,
    darkMode: Boolean,
    orientationLocked: Boolean,
    onAction: (UiEvent) -> Unit
) {
    val context = LocalContext.current
    val activity = ActivityUtils.findActivity(context)

    Column {
        Text(
            text = stringResource(R.string.devtools_section_remote_api),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(modifier = Modifier.height(8.dp))

        // The card colour is onSurface at 5% alpha, so the tint follows the active light or dark
        // colour scheme.
        Surface(
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f)
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The label's weight(1f) takes all the width left after the 8 dp spacer and the
                // switch. This keeps every switch aligned at the right edge, whatever the label
                // length.
                Row(
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.devtools_reset_cache),
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.bodyLarge
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // onCheckedChange receives the new value. For example, tapping the switch
                    // while cacheReset is false sends CacheReset(true).
                    Switch(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        checked = cacheReset,
                        onCheckedChange = { onAction(DevToolsAction.CacheReset(it)) },
                        enabled = true
                    )
                }

                Row(
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.devtools_dark_mode_allow),
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.bodyLarge
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Switch(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        checked = darkMode,
                        onCheckedChange = { onAction(DevToolsAction.DarkMode(it)) },
                        enabled = true
                    )
                }
                // This hint appears only while darkMode is true. It is added or removed when a new
                // state arrives, not at the moment of the tap.
                if (darkMode) {
                    // fillMaxWidth lets the hint ignore the column's centre alignment and start at
                    // the same 20 dp inset as the row labels.
                    Text(
                        text = stringResource(R.string.devtools_dark_mode_allow_moved),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 20.dp, bottom = 8.dp),
                        color = Color(AppTheme.colors.current.secondaryTextColor.toULong())
                    )
                }

                Row(
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.devtools_orientation_locked),
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.bodyLarge
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // Same pattern as the other rows: tapping an unlocked switch emits
                    // OrientationLock(true) and leaves the decision to the view model.
                    Switch(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        checked = orientationLocked,
                        onCheckedChange = { onAction(DevToolsAction.OrientationLock(it)) },
                        enabled = true
                    )
                }
            }
        }
    }
}

/**
 * This top bar shows the screen title as a chip button and draws a 1 dp divider beneath it.
 */
@Composable
fun DevToolsTopBar(callback: (UiEvent) -> Unit) {
    val focusManager = LocalFocusManager.current

    Column {
        // Focus is cleared before UiEvent.Back is sent, so any focused field loses focus before
        // the back handling starts.
        ChipButton(
            content = { Text(text = stringResource(R.string.devtools_title)) },
            onClick = {
                focusManager.clearFocus()
                callback(UiEvent.Back)
            }
        )
        // Thin divider under the top bar
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.2f), RectangleShape)
        )
    }
}
