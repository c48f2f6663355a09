package app.di2

import app.analytics.LocalAnalytics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import composables.LocalComposableInstancesProvider
import flags.LocalFlagState
import locale.LocalLocaleState
import localization.LocaleStateProvider
import locals.LocalErrorDispatcher
import locals.LocalNavController
import locals.LocalScaffoldSnackbarHostState
import locals.LocalSession
import locals.LocalSnackbarHostState
import app.logging2.LocalLogger
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.produceState
import app.languages.LanguageStore
import defaults.DefaultValueLambda
import navigation.LocalNavigationGraphProvider
import ro.ixnenia.bringo.MainActivity

/**
 * Provides the app-wide composition locals and hosts [AccountGate] inside them.
 */
class MainContent(
    val mainActivity: MainActivity,
    val navController: androidx.navigation.NavHostController,
    val sessionState: androidx.compose.runtime.State<Boolean>,
    val offlineState: androidx.compose.runtime.MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        run {
            val navigationGraph = LocalNavigationGraphProvider.provides(mainActivity.navigationGraphProvider)
            val composableInstances = LocalComposableInstancesProvider.provides(mainActivity.composableInstancesProvider)
            val errorDispatcher = LocalErrorDispatcher.provides(mainActivity.errorDispatcher)
            // A new androidx.compose.material3.SnackbarHostState is made on the first pass only; later passes reuse the remembered
            // instance. This one backs LocalSnackbarHostState. The scaffold state below
            // is a separate instance; ScaffoldContent has a snackbar host for each.
            val snackbarHostState = remember { androidx.compose.material3.SnackbarHostState() }
            val snackbar = LocalSnackbarHostState.provides(snackbarHostState)
            val scaffoldSnackbarHostState = remember { androidx.compose.material3.SnackbarHostState() }
            val scaffoldSnackbar = LocalScaffoldSnackbarHostState.provides(scaffoldSnackbarHostState)
            // Starts as false and, like the snackbar states, keeps its instance on later
            // passes.
            val flagState = remember { androidx.compose.runtime.mutableStateOf(false) }
            val flag = LocalFlagState.provides(flagState)
            // The instances local is only being built here, so this scope looks the provider up on
            // the activity's map. A missing LocaleStateProvider throws IllegalStateException for
            // the whole content.
            val localeStateProvider = mainActivity.composableInstancesProvider.providers[LocaleStateProvider::class.java]
                as? LocaleStateProvider
                ?: throw IllegalStateException("Unable to find '${LocaleStateProvider::class.java}' provider.")
            val localeState = LocalLocaleState.provides(localeStateProvider.rememberLocaleState())
            val navigation = LocalNavController.provides(navController)
            val logger = LocalLogger.provides(mainActivity.logger)
            val analytics = LocalAnalytics.provides(mainActivity.analytics)
            // The in-app messaging SDK (LocalSeldevel) is not in the build, so it is not provided.
            // Passes the session value read on this pass, not the state object.
            val session = LocalSession.provides(sessionState.value)
            // The app language: the locale's default until the interactor's current language
            // arrives, then every change it reports.
            val languageState = produceState(remember { DefaultValueLambda(1).invoke().value }) {
                mainActivity.languagesInteractor.observeCurrentLanguage().collect { value = it }
            }
            val language = LanguageStore.languageStore.provides(languageState)
            val providedValues = arrayOf<ProvidedValue<*>>(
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
                session,
                language
            )
            CompositionLocalProvider(*providedValues) { AccountGate(mainActivity, offlineState, navController)() }
        }
    }
}
