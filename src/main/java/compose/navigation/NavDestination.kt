package compose.navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink

/**
 * A screen (NavNode) or a group of screens (NavSubgraph) of the app's navigation graph.
 */
interface NavDestination {
    val route: String

    val arguments: List<NamedNavArgument>
        get() = emptyList()

    val deepLinks: List<NavDeepLink>
        get() = emptyList()

    /** This destination or one below it whose route is [route], or null. */
    fun findDestination(route: String): NavDestination?
}
