package app.loading

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.compose.currentBackStackEntryAsState
import app.loading.ui.LoadingIndicator
import app.loading.ui.LoadingLayout
import compose.navigation.NavDestination
import locals.LocalNavController
import app.ui.lazylist.UiEvent
import app.util3.findActivity
import ro.ixnenia.bringo.loading.data.LoadingViewModel
import ro.ixnenia.bringo.loading.data.LoadingViewState
import ro.ixnenia.bringo.loading.navigation.LoadingRootSubgraph

/**
 * LoadingScreen is a composable that displays a loading screen.
 *
 * @param navDestinations A map of destination classes to destination objects.
 */

@Composable
fun LoadingScreen(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
    val viewModel = hiltViewModel<LoadingViewModel>()
    // findActivity may return null; then no extras are read and intent analysis is skipped.
    val activity = LocalContext.current.findActivity()
    val intent = activity?.intent
    val extras = intent?.extras

    extras?.let {
        // Keyed on the extras object, so analysis runs again only when that object changes.
        LaunchedEffect(extras) {
            viewModel.analyzeIntentData(extras)
        }
    }

    LoadingScreen(navDestinations, viewModel)
}

/**
 * LoadingScreen is a composable that displays the loading screen content.
 *
 * @param navDestinations A map of destination classes to destination objects.
 * @param viewModel The LoadingViewModel instance.
 */
@Composable
fun LoadingScreen(
    navDestinations: Map<Class<out NavDestination>, NavDestination>,
    viewModel: LoadingViewModel
) {
    val state by viewModel.getState().collectAsState()
    // routes the UI actions to the view model
    val callback = remember(viewModel) {
        LoadingActionHandler(viewModel)
    }

    LoadingScreen(state, callback)
    if (state.onboardingNeeded && state != LoadingViewState.Empty) OnboardingSteps()

    val scope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    // restarts the jobs on every resume and cancels them on pause
    val effect = remember(scope, viewModel, lifecycleOwner) {
        DisposableEffectHandler(lifecycleOwner, scope, viewModel)
    }
    // Re-registers the observer whenever the lifecycle owner or handler changes, disposing the
    // previous one first.
    DisposableEffect(lifecycleOwner, effect)

    /**
     * Once the next screen is known, calls goToNextScreen()
     * while the HomeDestination is the current route.
     */
    val navController = LocalNavController.current
    when (state.goToNextScreen) {
        // we don't have anything to do if data is not filled
        null -> Unit
        else -> {
            // The route is read only once a next screen is known.
            val currentRoute = navController.currentBackStackEntryAsState().value
                ?.destination?.route
            // On any other route nothing happens; the call waits for a recomposition on
            // HomeDestination.
            when (currentRoute) {
                // we need to send it only if the currentDestination route is the HomeDestination one
                LoadingRootSubgraph.HomeDestination.route -> {
                    // This runs during composition, so it repeats on every recomposition while the
                    // state stays set and the route matches.
                    viewModel.goToNextScreen(state.goToNextScreen)
                }
            }
        }
    }
}

@Composable
fun LoadingScreen(viewState: LoadingViewState, callback: (UiEvent) -> Unit) {
    // The indicator is shown whatever the state holds.
    LoadingLayout { LoadingIndicator() }

    // This effect runs again whenever one of the three flags changes
    LaunchedEffect(
        key1 = viewState.onboardingNeeded,
        key2 = viewState.appUpdateNeeded,
        key3 = viewState.allJobsCompleted,
        block = {
            if (
                viewState.allJobsCompleted != null
                && viewState.allJobsCompleted
                && viewState.appUpdateNeeded.not()
                && viewState.onboardingNeeded.not()
            ) callback(LoadingState.LoadingComplete.INSTANCE)
        }
    )
}
