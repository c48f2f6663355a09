/*
 * Declares the "filters" navigation subgraph with two composable destinations: the filter screen,
 * which is the start, and a sorting screen. populateDestinations registers both node objects. Each
 * node builds its single nullable route argument from its NavArgs class by reflection and gives a
 * fixed route under "filters/". It renders its screen from the destinations map and the back stack
 * entry.
 */
package ro.ixnenia.bringo.filters.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.filters2.FiltersScreen
import app.filters2.SortDestination
import compose.navigation.NavDestination
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navArgument

class FiltersNavigationGraph : FiltersNavigationSubgraph() {
    override val baseRoute: String = "filters"

    override fun populateDestinations(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
        // The start node is registered first; the navDestinations map passed in is not read here.
        addDestination(FiltersScreenNode)
        addDestination(SortingScreenNode)
    }

    /**
     * This must return the same node whose isStart is true, or the two start markers would
     * disagree.
     */
    override val startDestination: NavDestination
        get() = FiltersScreenNode

    object FiltersScreenNode : FiltersNavigationNode() {
        // The single route argument is named after the first NavArgs property in name order.
        override val arguments: List<NamedNavArgument> = listOf(
            navArgument(
                FiltersNavigationNode.NavArgs::class.members
                    .filter { it is KProperty1<*, *> }
                    .map { it as KProperty<*> }
                    .sortedBy { it.name }[0]
                    .name,
            ) { nullable = true },
        )

        /**
         * The route is written out literally rather than built from baseRoute, so renaming the
         * base route needs a change here too.
         */
        override val route: String
            get() = "filters/filters"

        override val isStart: Boolean
            get() = true

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: NavBackStackEntry,
        ) {
            // Only the map and the entry are forwarded; navController is not passed to the screen.
            FiltersScreen(
                navDestinations = navDestinations,
                entry = entry,
            )
        }
    }

    object SortingScreenNode : SortingNavigationNode() {
        // The single route argument is named after the first NavArgs property in name order.
        override val arguments: List<NamedNavArgument> = listOf(
            navArgument(
                SortingNavigationNode.NavArgs::class.members
                    .filter { it is KProperty1<*, *> }
                    .map { it as KProperty<*> }
                    .sortedBy { it.name }[0]
                    .name,
            ) { nullable = true },
        )

        /**
         * Like the filters route, this literal has to stay in step with baseRoute.
         */
        override val route: String
            get() = "filters/sorting"

        override val isStart: Boolean
            get() = false

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: NavBackStackEntry,
        ) {
            SortDestination(
                navDestinations = navDestinations,
                entry = entry,
            )
        }
    }
}
