/*
 * Registers the app-update prompt as a navigation destination at the fixed route "appupdate",
 * shown without the bottom bar, and draws it by handing only the destination map on to
 * AppUpdateRoute.
 */
package app.appupdate

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import compose.navigation.NavDestination
import ui.node.AbstractNodeElement

/**
 * The app-update prompt ("appupdate"), which AppUpdateReceiver opens; registered in the
 * navigation graph under AbstractNodeElement.
 */
object AppUpdateDestination : AbstractNodeElement() {
    /**
     * A plain route with no {argument} placeholders, so nothing is read from the back-stack entry.
     */
    override val route: String
        get() = "appupdate"

    override val hasBottomBar: Boolean
        get() = false

    @Composable
    override fun NavGraphBuilder.content(
        navController: NavController,
        navDestinations: Map<Class<out NavDestination>, NavDestination>,
        backStackEntry: NavBackStackEntry,
    ) {
        AppUpdateRoute(navDestinations)
    }
}
