/*
 * Chooses what to draw from the logged-in flag and keeps a benefits flag up to date by combining
 * the view model's state flow with the account flow through EnableBenefitsCombiner. In the
 * logged-in branch it passes the offline and benefits flags to LoggedInContent and starts the
 * startup effect. Otherwise it draws the startup content taken from
 * LocalComposableInstancesProvider and starts the splash effect, which receives loggedInState.
 * HandleNavigation is called after the branch, so it runs in both states.
 */
package app.di2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import composables.LocalComposableInstancesProvider
import ro.ixnenia.bringo.MainActivity
import ro.ixnenia.bringo.MainActivity.EnableBenefitsCombiner
import ro.ixnenia.bringo.MainActivity.SplashDismissCoroutine
import ro.ixnenia.bringo.MainActivity.StartupDelayCoroutine
import ro.ixnenia.bringo.MainActivity.ThemeFlowCollector
import startup.StartupContentProvider

/**
 * Shows [LoggedInContent] once [loggedInState] is set and the startup content otherwise,
 * then installs the navigation effects.
 */
class AccountGate(
    val mainActivity: MainActivity,
    val loggedInState: androidx.compose.runtime.MutableState<Boolean>,
    val navController: androidx.navigation.NavHostController
) {
    @Composable
    operator fun invoke() {
        run {
            // The initial value is null until the monitor emits, so only an explicit false counts
            // as offline and the app is treated as online before the first reading.
            val connectionState = mainActivity.connectivityMonitor.connected.collectAsState(null)
            val stateFlow = mainActivity.viewModel.stateFlow
            val accountFlow = mainActivity.accountInteractor.getUserFlow()
            val accountCollector = ThemeFlowCollector(accountFlow)
            val combiner = remember { EnableBenefitsCombiner() }
            // combine emits only after both flows have emitted once, so benefitsState stays at its
            // initial false until then.
            val combined = kotlinx.coroutines.flow.combine(stateFlow, accountCollector) { tracking, verified -> combiner(tracking, verified) }
            val benefitsState = combined.collectAsState(false)
            val loggedIn = loggedInState.value
            if (loggedIn) {
                val isOffline = connectionState.value == false
                val benefitsEnabled = benefitsState.value as Boolean
                val errorDispatcher = mainActivity.errorDispatcher
                LoggedInContent(navController, isOffline, benefitsEnabled, errorDispatcher)
                // Rebuilt on the first pass or when mainActivity changes. It goes to
                // LaunchedEffect with the fixed key Unit.
                val startupEffect = remember(mainActivity) { StartupDelayCoroutine(mainActivity) }
                // The effect starts when this branch enters composition and is cancelled when
                // loggedIn turns false and the branch leaves; logging in again starts it anew.
                LaunchedEffect(Unit) { startupEffect() }
            } else {
                // Composition fails with IllegalStateException if no StartupContentProvider is
                // registered.
                val startupContentProvider =
                    LocalComposableInstancesProvider.current
                        .providers[StartupContentProvider::class.java] as? StartupContentProvider
                        ?: throw IllegalStateException(
                            "Unable to find '${StartupContentProvider::class.java}' provider."
                        )
                startupContentProvider.content()()
                val splashEffect = remember(mainActivity, loggedInState) { SplashDismissCoroutine(mainActivity, loggedInState) }
                // This effect is cancelled as soon as loggedIn becomes true, because the else
                // branch then leaves composition.
                LaunchedEffect(Unit) { splashEffect() }
            }
            val navigationManager = mainActivity.navigationManager
            val dispatchers = mainActivity.dispatchers
            val logger = mainActivity.logger
            // The navigation handler is installed after the if/else, so it stays in composition
            // across login changes.
            HandleNavigation(navController, navigationManager, dispatchers, logger)
        }
    }
}
