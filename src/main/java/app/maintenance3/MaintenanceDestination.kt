/*
 * Registers the maintenance screen on the graph with no bottom bar; when the graph shows it,
 * content draws MaintenanceRoute and hands it only the destination map, keyed by destination
 * class.
 */
package app.maintenance3

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.compose.nav.ComposableBase
import compose.navigation.NavDestination

/**
 * The maintenance screen ("maintenance"), which MaintenanceModeReceiver opens; registered in the
 * navigation graph under ComposableBase.
 */
object MaintenanceDestination : ComposableBase() {
    /**
     * Navigating to this screen must use this exact route string.
     */
    override val route: String
        get() = "maintenance"

    override val hasBottomBar: Boolean
        get() = false

    @Composable
    override fun NavGraphBuilder.content(
        navController: NavController,
        navDestinations: Map<Class<out NavDestination>, NavDestination>,
        backStackEntry: NavBackStackEntry,
    ) {
        MaintenanceRoute(navDestinations)
    }
}
