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
     * A leaf matches only its own exact route and returns null otherwise, so a parent subgraph can
     * keep searching its other children.
     */
    final override fun findDestination(route: String): NavDestination? = if (this.route == route) this else null

    /** Whether the navigation bar shows on this screen. */
    open val hasBottomBar: Boolean
        get() = true

    /** Shown as a dialog over the current screen instead of replacing it. */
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

    @Composable
    abstract fun NavGraphBuilder.content(
        navController: NavController,
        navDestinations: Map<Class<out NavDestination>, NavDestination>,
        backStackEntry: NavBackStackEntry
    )

    /**
     * Registered with an empty deep-link list, unlike ArgsDestination, which passes the builder's
     * deep links through.
     */
    public abstract class ComposableDestination : NavNode() {
        fun addToGraph(
            routeParams: NavGraphBuilder,
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
        ) = with(routeParams) {

            composable(
                route = this@ComposableDestination.route,
                arguments = this@ComposableDestination.arguments,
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

            val navigator = provider.getNavigator(ComposeNavigator::class.java)

            ComposeNavigator.Destination(navigator) { backStackEntry ->
                this@with.content(navController, navDestinations, backStackEntry)
            }.apply {
                route = this@NavigatorDestination.route
                this@NavigatorDestination.arguments.forEach { (argumentName, argument) ->
                    addArgument(argumentName, argument)
                }
                this@NavigatorDestination.deepLinks.forEach { deepLink -> addDeepLink(deepLink) }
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
                arguments = this@ArgsDestination.arguments,
                deepLinks = this@ArgsDestination.deepLinks,
                content = { backStackEntry ->
                    routeParams.content(navController, navDestinations, backStackEntry)
                }
            )
        }

    }
}
