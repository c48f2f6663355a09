/*
 * Renders one of two composables chosen by kind, casting param and param2 to what that branch
 * needs. Kind 0 shows the deep-link redirect for a DeepLinkActivity inside the app theme, driven
 * by the view model's next-screen flow, and starts the activity's link job. Any other kind draws a
 * close text button that runs DismissLambda over a state and a dismiss callback.
 */
package app.di2

import android.content.pm.ActivityInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.account.recovery.DismissLambda
import androidx.compose.foundation.isSystemInDarkTheme
import app.theme.ThemedContent
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import com.google.firebase.perf.metrics.Trace
import ro.ixnenia.bringo.DeepLinkActivity
import ro.ixnenia.bringo.loading.data.DeepLinkViewModel
import ro.ixnenia.bringo.ma.R

class DeepLinkComposable(val kind: Int, val param: Any, val param2: Any) {
    @Composable
    operator fun invoke() {
        return when (kind) {
            0 -> {
                val activity = param as DeepLinkActivity
                val trace = param2 as Trace
                val devToolsInteractor = activity.devToolsInteractor
                // Orientation is unlocked only when dev tools do not lock it; otherwise the
                // activity keeps its current setting.
                if (!devToolsInteractor.isOrientationLocked()) {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                }
                val nextDestinationFlowAsState =
                    activity.viewModel.goToNextScreenFlow.collectAsState()
                // Dark theme follows the system only when dev tools enable dark mode; otherwise
                // the light theme is forced.
                ThemedContent(darkTheme = if (devToolsInteractor.isDarkModeEnabled()) isSystemInDarkTheme() else false) {
                    DeepLinkRedirect(nextDestinationFlowAsState, activity, trace).Content()
                }
                // Keyed on the intent, so a new intent restarts the link job.
                return LaunchedEffect(activity.intent) { activity.linkAnalyzeJob() }
            }

            else -> {
                // These casts throw ClassCastException if the caller passes params of other types.
                val state = param as MutableState<*>
                val onDismiss = param2 as () -> Unit
                return TextButton(
                    onClick = remember(state, onDismiss) { DismissLambda(state, onDismiss) },
                    content = { Text(stringResource(R.string.common_cd_close)) },
                )
            }
        }
    }
}
