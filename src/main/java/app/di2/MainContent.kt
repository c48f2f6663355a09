package app.di2

import analytics.LocalAnalytics
import androidx.compose.runtime.Composer
import seldevel.LocalSeldevel
import composables.LocalComposableInstancesProvider
import flags.LocalFlagState
import locale.LocalLocaleState
import localization.LocaleStateProvider
import locals.LocalErrorDispatcher
import locals.LocalNavController
import locals.LocalScaffoldSnackbarHostState
import locals.LocalSession
import locals.LocalSnackbarHostState
import logging.LocalLogger
import androidx.compose.runtime.ProvidedValue
import navigation.LocalNavigationGraphProvider
import ro.ixnenia.bringo.MainActivity

/**
 * Provides the app-wide composition locals and hosts [AccountGate] inside them.
 */
class MainContent(
    val mainActivity: MainActivity,
    val navController: androidx.navigation.NavHostController,
    val sessionState: androidx.compose.runtime.MutableState<Boolean>,
    val offlineState: androidx.compose.runtime.MutableState<Boolean>
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        // Skips the body when nothing changed since the last composition
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val navigationGraph = LocalNavigationGraphProvider.provides(mainActivity.navigationGraphProvider)
            val composableInstances = LocalComposableInstancesProvider.provides(mainActivity.composableInstancesProvider)
            val errorDispatcher = LocalErrorDispatcher.provides(mainActivity.errorDispatcher)
            val empty = Composer.Empty
            // A new androidx.compose.material3.SnackbarHostState is made only when the stored value equals `empty`; otherwise the stored
            // instance is reused. This one backs LocalSnackbarHostState. The scaffold state below
            // is a separate instance, and ScaffoldContent's snackbar host reads only that one.
            var snackbarHostState = composer.rememberedValue()
            if (snackbarHostState === empty) {
                snackbarHostState = androidx.compose.material3.SnackbarHostState()
                composer.updateRememberedValue(snackbarHostState)
            }
            val snackbar = LocalSnackbarHostState.provides(snackbarHostState as androidx.compose.material3.SnackbarHostState)
            var scaffoldSnackbarHostState = composer.rememberedValue()
            if (scaffoldSnackbarHostState === empty) {
                scaffoldSnackbarHostState = androidx.compose.material3.SnackbarHostState()
                composer.updateRememberedValue(scaffoldSnackbarHostState)
            }
            val scaffoldSnackbar = LocalScaffoldSnackbarHostState.provides(scaffoldSnackbarHostState as androidx.compose.material3.SnackbarHostState)
            var flagState = composer.rememberedValue()
            if (flagState === empty) {
                // Starts as false and, like the snackbar states, keeps its instance on later
                // passes.
                flagState = androidx.compose.runtime.mutableStateOf(false)
                composer.updateRememberedValue(flagState)
            }
            val flag = LocalFlagState.provides(flagState as androidx.compose.runtime.MutableState<*>)
            // The instances local is only being built here, so this scope looks the provider up on
            // the activity's map. A missing LocaleStateProvider throws IllegalStateException for
            // the whole content.
            val localeStateProvider = mainActivity.composableInstancesProvider.providers[LocaleStateProvider::class.java]
                as? LocaleStateProvider
                ?: throw IllegalStateException("Unable to find '${LocaleStateProvider::class.java}' provider.")
            val localeState = LocalLocaleState.provides(localeStateProvider.rememberLocaleState(composer))
            val navigation = LocalNavController.provides(navController)
            val logger = LocalLogger.provides(mainActivity.logger)
            val analytics = LocalAnalytics.provides(mainActivity.analytics)
            val seldevelProvider = mainActivity.seldevelProvider
            val seldevel = LocalSeldevel.provides(seldevelProvider)
            // Passes the session value read on this pass, not the state object.
            val session = LocalSession.provides(sessionState.value)
            val providedValues = arrayOf<ProvidedValue>(
                navigationGraph,
                composableInstances,
                errorDispatcher,
                snackbar,
                scaffoldSnackbar,
                flag,
                localeState,
                navigation,
                logger,
                analytics,
                seldevel,
                session
            )
            androidx.compose.runtime.CompositionLocalProvider(providedValues, androidx.compose.runtime.internal.rememberComposableLambda(1320124618, true, AccountGate(mainActivity, offlineState, navController), composer, 54), composer, 56)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
