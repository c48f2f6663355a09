/*
 * Renders the app update screen. AppUpdateRoute gets the Hilt view model, collects its state flow
 * and passes the state to AppUpdateContent along with a remembered ActionHandler. AppUpdateContent
 * lays out a title, a message, an empty tinted panel and the action buttons. A button click
 * becomes an AppUpdateAction sent to onAction, and the handler decides whether it goes to the
 * store, to dismissal or to the view model. The later button appears only while the state is not
 * dismissed.
 */
package app.appupdate

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.components2.ChipButton
import app.ui.components2.PrimaryButton
import app.ui.components2.SecondaryButton
import app.ui.lazylist.UiEvent
import app.ui.components.Screen
import compose.navigation.NavDestination
import ro.ixnenia.bringo.ma.R

@Composable
fun AppUpdateRoute(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
    val viewModel = hiltViewModel<AppUpdateViewModel>()
    val context = LocalContext.current

    // collectAsState makes each new state value trigger a recomposition of this route.
    val state = viewModel.state.collectAsState()
    // The remember keys are viewModel and context, so the same ActionHandler instance survives
    // recompositions and is rebuilt only if either key changes.
    AppUpdateContent(
        state = state.value,
        onAction = remember(viewModel, context) { ActionHandler(viewModel, context) }
    )
}

@Composable
fun AppUpdateContent(
    state: AppUpdateState,
    onAction: (UiEvent) -> Unit,
) {
    // Back presses are swallowed while the update screen is shown.
    BackHandler {}

    // Screen receives AppUpdatePreview and the loading flag together with the content lambda
    // below.
    Screen({ AppUpdatePreview() }, state.isLoading) {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // Padding comes after verticalScroll, so the padding scrolls along with the content
            // rather than framing the viewport.
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 20.dp, vertical = 16.dp)
            ) {
                // A null title from the state falls back to the bundled title string.
                val title = state.title ?: stringResource(R.string.appupdate_title)
                Text(
                    text = title,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineSmall
                )
                Spacer(Modifier.height(16.dp))
                // The message falls back in the same way when the state leaves it null.
                val message = state.message ?: stringResource(R.string.appupdate_default_message)
                Text(
                    text = message,
                    style = MaterialTheme.typography.bodyLarge
                )
                Spacer(Modifier.height(16.dp))
                // The panel holds no content. It is only a rounded block tinted with the primary
                // color at 15% alpha, given weight 1f in the column.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    color = MaterialTheme.colorScheme.primary.copy(alpha = 0.15f),
                    shape = RoundedCornerShape(16.dp)
                ) {
                }
                Spacer(Modifier.height(16.dp))
                // Once the state reports dismissed, the later button and its spacer are omitted,
                // so only the update button remains.
                if (!state.dismissed) {
                    SecondaryButton(
                        modifier = Modifier
                            .height(56.dp)
                            .fillMaxWidth(),
                        text = stringResource(R.string.appupdate_action_later),
                        onClick = { onAction(AppUpdateAction.Dismiss) }
                    )
                    Spacer(Modifier.height(16.dp))
                }
                // The update button is shown in every state and sends AppUpdateAction.Update.
                PrimaryButton(
                    modifier = Modifier
                        .height(56.dp)
                        .fillMaxWidth(),
                    text = stringResource(R.string.appupdate_action_update),
                    onClick = { onAction(AppUpdateAction.Update) }
                )
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Renders only a default ChipButton. This is the composable handed to Screen as its first
 * argument.
 */
@Composable
fun AppUpdatePreview() {
    ChipButton()
}
