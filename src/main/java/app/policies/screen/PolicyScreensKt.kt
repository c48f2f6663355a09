/*
 * Provides a host composable that records a screen view, then shows a scrollable box with a
 * back-button top bar over the language screen, plus that top bar itself. The top bar hides the
 * software keyboard before emitting UiEvent.Back, and the host answers any event from it with
 * navController.navigateUp, so it never goes through PolicyActionHandler.
 */
package app.policies.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import analytics.ScreenTracker
import app.ui.components.ScrollableBox
import app.ui.components2.ChipButton
import locals.LocalNavController
import app.ui.lazylist.UiEvent
import androidx.compose.material3.MaterialTheme
import compose.navigation.NavDestination
import language.LanguageScreen

@Composable
fun PolicyNavHost(
    navDestinations: Map<Class<out NavDestination>, NavDestination>
) {
    // Records the screen under the name "Language", matching the content it hosts.
    ScreenTracker.TrackScreen("Language")
    val navController = LocalNavController.current
    // Any event from the top bar, not only Back, triggers navigateUp here.
    ScrollableBox(
        topAppBar = {
            PolicyContent(onAction = { navController.navigateUp() })
        },
        content = {
            LanguageScreen()
        }
    )
}

@Composable
fun PolicyContent(onAction: (UiEvent) -> Unit) {
    // Null when no software keyboard controller is available, hence the safe call before hiding.
    val keyboardController = LocalSoftwareKeyboardController.current

    Column {
        ChipButton(
            icon = {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            },
            onClick = {
                keyboardController?.hide()
                onAction(UiEvent.Back)
            }
        )
        // Thin divider below the top row
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.2f),
                    shape = RectangleShape
                )
        )
    }
}
