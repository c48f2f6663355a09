package app.di2

import androidx.compose.runtime.Composer
import composables.ComposableInstancesProvider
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
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val connectionState = androidx.compose.runtime.collectAsState(mainActivity.connectivityMonitor.connectionState, null, null, composer, 48, 2)
            val stateFlow = mainActivity.viewModel.stateFlow
            val accountFlow = mainActivity.accountInteractor.observeAccount()
            val accountCollector = ThemeFlowCollector(accountFlow)
            var combiner = composer.rememberedValue()
            val empty = Composer.Empty
            if (combiner === empty) {
                combiner = EnableBenefitsCombiner(3, null)
                composer.updateRememberedValue(combiner)
            }
            val combined = mx.j1_2(stateFlow, accountCollector, combiner as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>)
            // Starts from false, so benefitsEnabled stays false until the combined flow emits.
            val benefitsState = androidx.compose.runtime.collectAsState(combined, false, null, composer, 48, 2)
            val loggedIn = loggedInState.value
            // Each branch is wrapped in its own N key and F call. Keep that pair balanced when
            // editing a branch.
            if (loggedIn) {
                composer.startReplaceGroup(-1181539440)
                // Only an explicit false counts as offline. The initial null from connectionState
                // reads as online.
                val isOffline = connectionState.value == false
                val benefitsEnabled = benefitsState.value as Boolean
                val errorDispatcher = mainActivity.errorDispatcher
                LoggedInContent(navController, isOffline, benefitsEnabled, errorDispatcher, composer, 0)
                val activityChanged = composer.changedInstance(mainActivity)
                // Rebuilt on the first pass or when m(mainActivity) reports true. It goes to
                // LaunchedEffect with the fixed key Unit.
                var startupEffect = composer.rememberedValue()
                if (activityChanged || startupEffect === empty) {
                    startupEffect = StartupDelayCoroutine(mainActivity, null)
                    composer.updateRememberedValue(startupEffect)
                }
                androidx.compose.runtime.LaunchedEffect(Unit, startupEffect as Function2<Any?, Any?, Any?>, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1180779413)
                // Read through the provided instances local. A missing StartupContentProvider
                // throws IllegalStateException.
                val startupContentProvider =
                    (composer.consume(LocalComposableInstancesProvider) as ComposableInstancesProvider)
                        .providers[StartupContentProvider::class.java] as? StartupContentProvider
                        ?: throw IllegalStateException(
                            "Unable to find '${StartupContentProvider::class.java}' provider."
                        )
                startupContentProvider.content(composer).invoke(composer, 0)
                // Uses `or` rather than `||`, so both m and M are called on every pass.
                val inputsChanged = composer.changedInstance(mainActivity) or composer.changed(loggedInState)
                var splashEffect = composer.rememberedValue()
                if (inputsChanged || splashEffect === empty) {
                    splashEffect = SplashDismissCoroutine(mainActivity, loggedInState, null)
                    composer.updateRememberedValue(splashEffect)
                }
                androidx.compose.runtime.LaunchedEffect(Unit, splashEffect as Function2<Any?, Any?, Any?>, composer, 0)
                composer.endReplaceGroup()
            }
            val navigationManager = mainActivity.navigationManager
            val navigationTracker = mainActivity.navigationTracker
            val logger = mainActivity.logger
            // Sits outside both branches, so navigation effects are installed whatever
            // loggedInState holds.
            NavigationEffects(navController, navigationManager, navigationTracker, logger, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
