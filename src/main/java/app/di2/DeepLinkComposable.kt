package app.di2

import android.content.pm.ActivityInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.account.recovery.ComposableSingletons
import app.account.recovery.DismissLambda
import app.compose.ForceDarkTheme
import app.theme.AppTheme
import app.ui.support.ActionButton
import com.google.firebase.perf.metrics.Trace
import ro.ixnenia.bringo.DeepLinkActivity
import ro.ixnenia.bringo.loading.data.DeepLinkViewModel

class DeepLinkComposable(val kind: Int, val param: Any, val param2: Any) {
    @Composable
    operator fun invoke() {
        // Kind 0 needs a DeepLinkActivity and a Trace, and other kinds need a State and a dismiss
        // callback. Any other types throw ClassCastException on the casts.
        return when (kind) {
            0 -> {
                val activity = param as DeepLinkActivity
                val trace = param2 as Trace
                val devToolsInteractor = activity.devToolsInteractor
                // The orientation is unlocked only when the dev tools do not hold it locked.
                if (!devToolsInteractor.isOrientationLocked()) {
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                }
                val nextDestinationFlowAsState =
                    (activity.viewModel.value as DeepLinkViewModel).goToNextScreenFlow.collectAsState()
                // Dark theme is forced only when the dev-tools flag is on, and otherwise darkTheme
                // is false.
                AppTheme.ThemedContent(darkTheme = if (devToolsInteractor.isDarkModeEnabled()) ForceDarkTheme() else false) {
                    DiscountBadge(nextDestinationFlowAsState, activity, trace)
                }
                // Keyed on the intent, so a new intent restarts the link job. remember keeps one
                // job instance per activity across recompositions.
                return LaunchedEffect(
                    activity.intent,
                    remember(activity) { LinkAnalyzeJob(activity) })
            }

            else -> {
                val state = param as State<*>
                val onDismiss = param2 as () -> Unit
                // The click lambda is rebuilt only when the state or onDismiss changes.
                return ActionButton(
                    onClick = remember(state, onDismiss) { DismissLambda(state, onDismiss) },
                    content = ComposableSingletons.contentThree,
                )
            }
        }
    }
}
