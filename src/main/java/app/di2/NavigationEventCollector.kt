package app.di2

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.resource.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.logging2.Logger2
import navigation.NavigationEvent
import compose.navigation.NavigationManager

// Class to collect navigation events and handle them appropriately
class NavigationEventCollector(
    private val logger: Logger2,
    private val isLoading: MutableState<Boolean>,
    private val navController: NavHostController,
    private val dispatchers: AppDispatchers,
    private val navigationManager: NavigationManager
) : FlowCollector<NavigationEvent> {
    // Function to emit navigation events and handle them based on their type
    override suspend fun emit(event: NavigationEvent) {
        logger.logDebug("collected=$event")

        // Cleared before any navigation call, so the overlay stays hidden even when navigation
        // throws.
        isLoading.value = false // Hide loading overlay
        // Handle different types of navigation events
        when (event) {
            // If the event is a Back event, navigate back
            is NavigationEvent.Back -> {
                navController.navigateUp() // Navigate back in the navigation controller
            }

            // If the event is a Navigate event, handle navigation based on the provided data
            is NavigationEvent.Navigate -> {
                val shouldRestore = event.restoreState // Check if the state should be restored
                val args: Map<String, Any?> = event.args // Get the arguments for the navigation
                val route = event.route // Get the route to navigate to

                // If no route is provided, navigate back
                if (route == null) {
                    restoreSavedState(navController.previousBackStackEntry, args)
                    navController.popBackStack()
                } else {
                    // Pass the arguments to the matching back stack entry before popping to it
                    navController.currentBackStack.value.forEachIndexed { index, backStackEntry ->
                        if (backStackEntry.destination.route == route) {
                            // Not restoring writes the args into the matching entry itself.
                            // Restoring writes them into the entry below it, and a match at index
                            // 0 gets nothing. Every entry with this route is visited, so
                            // duplicates each receive the args.
                            if (!shouldRestore) {
                                restoreSavedState(backStackEntry, args)
                            } else if (index > 0) {
                                restoreSavedState(navController.currentBackStack.value[index - 1], args)
                            }
                        }
                    }

                    // Pop the back stack up to the specified route
                    navController.popBackStack(route, shouldRestore)
                }
            }

            // If the event is a NavigateSafe event, attempt to navigate safely
            is NavigationEvent.NavigateSafe -> {
                // Any exception from navigate is swallowed. Only sign-in routes get a retry; other
                // failures are dropped after logging nothing.
                try {
                    // Attempt to navigate to the specified route with navigation options
                    navController.navigate(event.route, event.builder)
                } catch (e: Exception) {
                    // If the route is for signing in, retry navigation with a delay
                    if (event.route.contains("account/signIn")) {
                        val retryCount = loginRetryCount
                        // At most two delayed retries. The counter only grows inside
                        // DelayedNavigation and the shown code never resets it, so once it reaches
                        // 2 later sign-in failures are not retried.
                        if (retryCount < 2) {
                            logger.logInfo("nav to login failed $retryCount times. current destination is: ${navController.currentDestination}")
                            // This scope is not tied to the composition, so the retry still runs
                            // if the effect is cancelled. It goes back through navigationManager
                            // and the event flow instead of calling navController directly.
                            CoroutineScope(dispatchers.main).launch {
                                DelayedNavigation(navigationManager, event).run()
                            }
                        }
                    }
                }
            }

            // If the event is a DeepLink event, navigate to the specified URI
            is NavigationEvent.DeepLink -> {
                val clearBackTo = event.uri // Get the URI for the deep link
                val navOptions = event.options // Get navigation options
                navController.navigate(clearBackTo, navOptions) // Navigate to the deep link
            }
        }
    }
}
