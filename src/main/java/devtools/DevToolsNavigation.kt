package devtools

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import compose.navigation.NavDestination
import compose.navigation.NavNode

/**
 * The developer-tools graph under the "devtools" base route: its one screen is DevToolsRoute. The
 * developer settings are local, so no signed-in user is needed.
 */
class DevToolsNavigation : DevToolsSubgraph() {
    override val baseRoute: String
        get() = "devtools"

    override val startDestination: NavDestination
        get() = HomeDestination

    // No other graph nests it: the account screen opens it by its route from the top of the graph.
    override val root: Boolean
        get() = true

    override fun populateDestinations(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
        addDestination(HomeDestination)
    }

    object HomeDestination : NavNode.NavigatorDestination() {
        override val route: String
            get() = "devtools/home"

        override val requiresAuthentication: Boolean
            get() = false

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            backStackEntry: NavBackStackEntry,
        ) {
            DevToolsRoute(navDestinations)
        }
    }
}
