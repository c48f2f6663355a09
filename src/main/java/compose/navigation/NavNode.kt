/*
 * Describes navigation screens and registers them in a Jetpack Compose NavGraphBuilder. NavNode
 * matches routes, supplies screen flags with fixed defaults that subclasses may override, and
 * leaves the screen's composable content to subclasses. Its three nested kinds each add themselves
 * to a builder in a different way: through composable(), by building a ComposeNavigator
 * destination by hand, or through composable() after screening deep links. All three first pass
 * their arguments through forRoute, so an argument the route lacks gets a default before the graph
 * sees it.
 */
package compose.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.NavGraphBuilder

@Suppress("UNUSED")
abstract class NavNode : NavDestination {
    /**
     * Matches only on exact route equality and, being final, never searches further; NavSubgraph
     * relies on this when it walks its children, so a NavNode answers only for itself.
     */
    final override fun findDestination(route: String): NavDestination? = if (this.route == route) this else null

    /** Whether the navigation bar shows on this screen. */
    open val hasBottomBar: Boolean
        get() = true

    open fun isModal(): Boolean = false

    open val dialogProperties: DialogProperties
        get() = DialogProperties()

    open val isDialog: Boolean
        get() = false

    open val isTopLevel: Boolean
        get() = true

    open val isStart: Boolean
        get() = false

    open val isSingleTop: Boolean
        get() = false

    open val hasNullableArguments: Boolean
        get() = false

    open val isFullScreen: Boolean
        get() = false

    open val isDeepLinkEnabled: Boolean
        get() = true

    /** Whether the screen needs a signed-in user. */
    open val requiresAuthentication: Boolean
        get() = true

    /**
     * Runs as an extension on the NavGraphBuilder that registered the screen; each addToGraph
     * calls it from the destination's content lambda with the back stack entry Navigation
     * supplies.
     */
    @Composable
    abstract fun NavGraphBuilder.content(
        navController: NavController,
        navDestinations: Map<Class<out NavDestination>, NavDestination>,
        backStackEntry: NavBackStackEntry
    )

    public abstract class ComposableDestination : NavNode() {
        fun addToGraph(
            routeParams: NavGraphBuilder,
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
        ) = with(routeParams) {

            composable(
                route = this@ComposableDestination.route,
                arguments = this@ComposableDestination.arguments.forRoute(this@ComposableDestination.route),
                deepLinks = emptyList(),
                content = { backStackEntry ->
                    routeParams.content(navController, navDestinations, backStackEntry)
                }
            )
        }

    }

    public abstract class NavigatorDestination : NavNode() {

        fun addToGraph(
            routeParams: NavGraphBuilder,
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
        ): Unit = with(routeParams) {

            // Takes the ComposeNavigator from the builder's provider, so this hand-built
            // destination is rendered by the same navigator as destinations added through
            // composable().
            val navigator = provider.getNavigator(ComposeNavigator::class.java)

            ComposeNavigator.Destination(navigator) { backStackEntry ->
                this@with.content(navController, navDestinations, backStackEntry)
            }.apply {
                route = this@NavigatorDestination.route
                // Arguments are added before deep links because the deep-link check reads the
                // arguments already on the destination.
                this@NavigatorDestination.arguments.forRoute(this@NavigatorDestination.route).forEach { (argumentName, argument) ->
                    addArgument(argumentName, argument)
                }
                // As in NavSubgraph: a deep link that Navigation 2.9 refuses is left out.
                this@NavigatorDestination.deepLinks.forEach { deepLink -> runCatching { addDeepLink(deepLink) } }
            }.also { dest ->
                addDestination(dest)
            }
        }
    }

    public abstract class ArgsDestination : NavNode()
    {
        fun addToGraph(
            routeParams: NavGraphBuilder,
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
        ) = with(routeParams) {

            composable(
                route = this@ArgsDestination.route,
                arguments = this@ArgsDestination.arguments.forRoute(this@ArgsDestination.route),
                // Navigation 2.9 refuses a deep link that leaves a required argument unset (older
                // versions took it and failed only when it was followed): such links are left out.
                deepLinks = this@ArgsDestination.deepLinks.filter { deepLink ->
                    runCatching {
                        // A throwaway destination given the same arguments tries each link first:
                        // if addDeepLink throws there, runCatching reports failure and the link is
                        // dropped, so one refused link cannot stop composable() from registering
                        // the screen.
                        androidx.navigation.NavDestination("check").apply {
                            this@ArgsDestination.arguments.forRoute(this@ArgsDestination.route).forEach { (name, argument) -> addArgument(name, argument) }
                            addDeepLink(deepLink)
                        }
                    }.isSuccess
                },
                content = { backStackEntry ->
                    routeParams.content(navController, navDestinations, backStackEntry)
                }
            )
        }

    }
}

/**
 * Navigation 2.9 refuses an argument without a default that the route does not carry; some nodes
 * declare such arguments, which their screens then read as absent. Those get the empty value of
 * their type (null where the type allows it) as default.
 */
internal fun List<androidx.navigation.NamedNavArgument>.forRoute(route: String): List<androidx.navigation.NamedNavArgument> = map { named ->
    val argument = named.argument
    // An argument passes unchanged when the route carries a {name} placeholder for it, or it
    // already has a default, or it is nullable; only the rest are rebuilt, keeping their type.
    if ("{${named.name}}" in route || argument.isDefaultValuePresent || argument.isNullable) named
    else androidx.navigation.navArgument(named.name) {
        type = argument.type
        // Example: an Int argument page that route "list/{id}" lacks and that has no default
        // becomes page with default 0, while a String argument in the same position becomes
        // nullable with no default and so reads as null.
        when (argument.type) {
            androidx.navigation.NavType.LongType -> defaultValue = 0L
            androidx.navigation.NavType.IntType -> defaultValue = 0
            androidx.navigation.NavType.BoolType -> defaultValue = false
            androidx.navigation.NavType.FloatType -> defaultValue = 0f
            else -> nullable = true
        }
    }
}
