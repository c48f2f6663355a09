/*
 * Serves as the builder lambda for a NavHost. When it is invoked with a NavGraphBuilder, it walks
 * every registered route object and lets each recognised destination kind add itself to the graph,
 * passing along the controller and the subgraph map. Values of any other kind are skipped without
 * error, because the when has no else branch.
 */
package app.di2

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import compose.navigation.NavDestination
import compose.navigation.NavNode
import compose.navigation.NavSubgraph

// The lambda function that builds the NavHost with the given navigation data
class NavHostBuilder(
    private val routes: Map<Class<*>, Any>,
    private val navController: NavHostController,
    private val subgraphs: Map<Class<out NavDestination>, NavDestination>
) : (NavGraphBuilder) -> Unit {
    /**
     * Destinations are registered in the map's iteration order. The index from forEachIndexed is
     * ignored.
     */
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // Iterate through each navigation destination and add it to the NavHost
        routes.values.forEachIndexed { _, navDestination ->
            when (navDestination) {
                is NavNode.ComposableDestination -> navDestination.addToGraph(
                    navGraphBuilder,
                    navController,
                    subgraphs
                )
                is NavNode.ArgsDestination -> navDestination.addToGraph(
                    navGraphBuilder,
                    navController,
                    subgraphs
                )
                is NavNode.NavigatorDestination -> navDestination.addToGraph(
                    navGraphBuilder,
                    navController,
                    subgraphs
                )
                is NavSubgraph -> navDestination.addToGraph(
                    navGraphBuilder,
                    navController,
                    subgraphs
                )
            }
        }
    }
}
