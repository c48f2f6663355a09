/*
 * Groups navigation destinations into a nested graph whose route is the base route prefixed with
 * @. Children are collected lazily: addToGraph asks populateDestinations to fill them only while
 * the list is empty. It then builds a nested graph that starts at startDestination's route, adds
 * each child according to its kind, and registers the built graph with the outer builder.
 * findDestination searches the same children and descends into nested subgraphs.
 */
package compose.navigation

import androidx.navigation.NavController
import compose.navigation.NavNode.ArgsDestination
import compose.navigation.NavNode.ComposableDestination
import compose.navigation.NavNode.NavigatorDestination
import androidx.navigation.NavGraphBuilder

public abstract class NavSubgraph : NavDestination {
    public abstract val baseRoute: String
    public abstract fun populateDestinations(navDestinations: Map<Class<out NavDestination>, NavDestination>)
    public abstract val startDestination: NavDestination

    /** True for the subgraphs that sit at the top of the app's graph. */
    public open val root: Boolean
        get() = false

    final override val route: String
        get() = "@$baseRoute"

    private val children = mutableListOf<NavDestination>()

    /**
     * Searches depth-first in insertion order and the first match wins; the subgraph's own route
     * is never matched here, only its children's.
     */
    final override fun findDestination(route: String): NavDestination? {
        children.forEach {
            it.findDestination(route)?.let {
                return it
            }
        }
        return null
    }

    fun addDestination(node: NavNode) {
        children += node
    }


    fun addSubgraph(subgraph: NavSubgraph) {
        children += subgraph
    }

    fun addToGraph(
        routeParams: NavGraphBuilder,
        navController: NavController,
        navDestinations: Map<Class<out NavDestination>, NavDestination>
    ) {

        // Skipped once children exist, so a second addToGraph on the same instance keeps the
        // existing list instead of populating again.
        if (children.isEmpty()) {
            populateDestinations(navDestinations)
        }

        val startKClass = startDestination.route

        val builder = with(routeParams) {
            NavGraphBuilder(
                provider,
                startKClass,
                route = this@NavSubgraph.route
            ).apply {
                children.forEach {
                    // Children of none of the listed kinds are passed over silently, because this
                    // when has no else branch.
                    when (it) {
                        is NavigatorDestination -> it.addToGraph(this, navController, navDestinations)
                        is ArgsDestination -> it.addToGraph(this, navController, navDestinations)

                        is ComposableDestination -> it.addToGraph(this, navController, navDestinations)
                        is NavSubgraph -> it.addToGraph(this, navController, navDestinations)
                    }
                }
            }
        }

        // Graph arguments go on before deep links, as in NavigatorDestination, and the graph is
        // registered with the outer builder only after both are added.
        builder.build().also { graph ->
            arguments.forEach { (argumentName, argument) ->
                graph.addArgument(argumentName, argument)
            }
            // Navigation 2.9 refuses a deep link that leaves required arguments of the graph's start
            // destination unset (older versions took it and failed only when it was followed): such a
            // link is left out, the others are added.
            deepLinks.forEach { deepLink -> runCatching { graph.addDeepLink(deepLink) } }
            routeParams.addDestination(graph)
        }
    }

}
