package app.di2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.resource.AppDispatchers
import flowext.transformLatestEvents
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import flags.LocalFlagState
import app.logging2.Logger2
import compose.navigation.NavigationManager

// Number of delayed retries of a failed navigation to the sign-in screen
var loginRetryCount = 0

/**
 * Keyed on navController, so collection restarts with a fresh collector if the controller instance
 * changes.
 */
@Composable
fun HandleNavigation(
    navController: NavHostController,
    navigationManager: NavigationManager,
    dispatchers: AppDispatchers,
    logger: Logger2
) {
    // Composition locals can only be read during composition, so the loading state is captured
    // here and handed to the collector.
    val isLoading = LocalFlagState.current

    // Handle navigation events in a launched effect
    LaunchedEffect(navController) {
        // Collect navigation events from the NavigationManager
        transformLatestEvents(
            navigationManager.navigationEventsFlow
                .onEach { logger.logDebug("received=$it") },
            NavigationEventTransform()
        )
            .distinctUntilChanged(NavigationEventEquivalence())
            .collect(
                NavigationEventCollector(
                    logger,
                    isLoading,
                    navController,
                    dispatchers,
                    navigationManager
                )
            )
    }
}

// Writes the given arguments into the saved state of the back stack entry
fun restoreSavedState(backStackEntry: NavBackStackEntry?, args: Map<String, Any?>) {
    // A null entry writes nothing. Keys are set one by one, so existing keys absent from args keep
    // their values.
    args.forEach { (key, value) ->
        backStackEntry?.savedStateHandle?.set(key, value)
    }
}
