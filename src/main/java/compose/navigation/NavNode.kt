package compose.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.navigation.compose2.NavigatorHolder
import app.navigation.compose2.composable
import data.CategoryRemoteDataSource
import navigation3.RouteParams

@Suppress("UNUSED")
abstract class NavNode : NavDestination {
    /**
     * A leaf matches only its own exact route and returns null otherwise, so a parent subgraph can
     * keep searching its other children.
     */
    final override fun findDestination(route: String): NavDestination? = if (getRoute() == route) this else null

    @Composable
    abstract fun content(
        routeParams: RouteParams,
        navController: NavController,
        navDestinations: Map<Class<out NavDestination>, NavDestination>,
        backStackEntry: NavBackStackEntry
    )

    /**
     * Registered with an empty deep-link list, unlike ArgsDestination, which passes the builder's
     * deep links through.
     */
    public abstract class ComposableDestination : NavNode() {
        open val stateHolder = CategoryRemoteDataSource(3)

        fun addToGraph(
            routeParams: RouteParams,
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
        ) = with(routeParams) {

            composable(
                route = getRoute(),
                arguments = getArguments(),
                deepLinks = emptyList(),
                stateHolder = stateHolder,
                content = { backStackEntry ->
                    content(routeParams, navController, navDestinations, backStackEntry)
                }
            )
        }

    }

    public abstract class NavigatorDestination : NavNode() {

        fun addToGraph(
            routeParams: RouteParams,
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
        ): Unit = with(routeParams) {

            val navigator = navigatorProvider.getNavigator(NavigatorHolder::class.java)

            NavigatorHolder.Builder(navigator) { backStackEntry ->
                content(this@with, navController, navDestinations, backStackEntry)
            }.apply {
                setRoute(getRoute())
                getArguments().forEach { (argumentName, argument) ->
                    addArgument(argumentName, argument)
                }
                deepLinks.forEach { deepLink -> addDeepLink(deepLink) }
            }.also { dest ->
                dest.enterAnim = null
                dest.exitAnim = null
            }.also { dest ->
                destinations += dest
            }
        }
    }

    public abstract class ArgsDestination : NavNode()
    {
        open val stateHolder = CategoryRemoteDataSource(7)

        fun addToGraph(
            routeParams: RouteParams,
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
        ) = with(routeParams) {

            composable(
                route = getRoute(),
                arguments = getArguments(),
                deepLinks = deepLinks,
                stateHolder = stateHolder,
                content = { backStackEntry ->
                    content(routeParams, navController, navDestinations, backStackEntry)
                }
            )
        }

    }
}
