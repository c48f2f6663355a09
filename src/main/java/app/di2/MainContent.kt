package app.di2

import analytics.LocalAnalytics
import androidx.compose.runtime.Composer
import seldevel.LocalSeldevel
import composables.LocalComposableInstancesProvider
import flags.LocalFlagState
import app.ui.support.vi_2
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
            val navigationGraph = LocalNavigationGraphProvider.a(mainActivity.navigationGraphProvider)
            val composableInstances = LocalComposableInstancesProvider.a(mainActivity.composableInstancesProvider)
            val errorDispatcher = LocalErrorDispatcher.a(mainActivity.errorDispatcher)
            val empty = Composer.Empty
            // A new vi_2 is made only when the stored value equals `empty`; otherwise the stored
            // instance is reused. This one backs LocalSnackbarHostState. The scaffold state below
            // is a separate instance, and ScaffoldContent's snackbar host reads only that one.
            var snackbarHostState = composer.rememberedValue()
            if (snackbarHostState === empty) {
                snackbarHostState = vi_2()
                composer.updateRememberedValue(snackbarHostState)
            }
            val snackbar = LocalSnackbarHostState.a(snackbarHostState as vi_2)
            var scaffoldSnackbarHostState = composer.rememberedValue()
            if (scaffoldSnackbarHostState === empty) {
                scaffoldSnackbarHostState = vi_2()
                composer.updateRememberedValue(scaffoldSnackbarHostState)
            }
            val scaffoldSnackbar = LocalScaffoldSnackbarHostState.a(scaffoldSnackbarHostState as vi_2)
            var flagState = composer.rememberedValue()
            if (flagState === empty) {
                // Starts as false and, like the snackbar states, keeps its instance on later
                // passes.
                flagState = androidx.compose.runtime.mutableStateOf(false)
                composer.updateRememberedValue(flagState)
            }
            val flag = LocalFlagState.a(flagState as androidx.compose.runtime.MutableState<*>)
            // The instances local is only being built here, so this scope looks the provider up on
            // the activity's map. A missing LocaleStateProvider throws IllegalStateException for
            // the whole content.
            val localeStateProvider = mainActivity.composableInstancesProvider.providers[LocaleStateProvider::class.java]
                as? LocaleStateProvider
                ?: throw IllegalStateException("Unable to find '${LocaleStateProvider::class.java}' provider.")
            val localeState = LocalLocaleState.a(localeStateProvider.rememberLocaleState(composer))
            val navigation = LocalNavController.a(navController)
            val logger = LocalLogger.a(mainActivity.logger)
            val analytics = LocalAnalytics.a(mainActivity.analytics)
            val seldevelProvider = mainActivity.seldevelProvider
            val seldevel = LocalSeldevel.a(seldevelProvider)
            // Passes the session value read on this pass, not the state object.
            val session = LocalSession.a(sessionState.value)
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
            n1.d0_2.b(
                providedValues,
                v1.j_2.c(1320124618, AccountGate(mainActivity, offlineState, navController), composer),
                composer,
                56
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
