package app.di2

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.core.errors.ErrorManager
import compose.navigation.NavNode
import compose.navigation.NavSubgraph
import navigation.LocalNavigationGraphProvider
import navigation.NavigationBarState

/**
 * The app's scaffold once the start is done: the NavHost built from the root subgraphs, with the
 * offline dialog while [isOffline] and the errors of [errorDispatcher] as snackbars.
 */
@Composable
fun LoggedInContent(
    navController: NavHostController,
    isOffline: Boolean,
    benefitsEnabled: Boolean,
    errorDispatcher: ErrorManager,
) {
    val destinations = LocalNavigationGraphProvider.current.destinations
    // Only the root subgraphs go on the NavHost, with the standalone screens of the map (app update,
    // maintenance); the others are reached through them.
    val roots = remember(destinations) { destinations.filterValues { it is NavSubgraph && it.root || it is NavNode.NavigatorDestination } }
    val backStackEntry by navController.currentBackStackEntryAsState()
    val route = backStackEntry?.destination?.route
    // The bar shows when the current screen asks for it.
    val current = route?.let { r -> destinations.values.firstNotNullOfOrNull { it.findDestination(r) } }
    val barState = NavigationBarState((current as? NavNode)?.hasBottomBar ?: false)
    Scaffold { innerPadding ->
        ScaffoldContent(errorDispatcher, navController, roots, destinations, isOffline, barState, "NavigationBar")(innerPadding)
    }
}
