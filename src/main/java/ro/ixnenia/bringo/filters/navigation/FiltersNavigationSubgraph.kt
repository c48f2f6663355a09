/*
 * Base types for the filters subgraph, which is marked as a root subgraph. Each node base has a
 * NavArgs data class holding one nullable String, and that property's name becomes the node's
 * route argument name.
 */
package ro.ixnenia.bringo.filters.navigation

import compose.navigation.NavNode
import compose.navigation.NavSubgraph

abstract class FiltersNavigationSubgraph : NavSubgraph() {
    override val root: Boolean = true

    abstract class FiltersNavigationNode : NavNode.ComposableDestination() {
        data class NavArgs(
            val filterBy: String?,
        ) {
            /**
             * The empty companion object gives NavArgs a place for companion extension members.
             */
            companion object
        }
    }

    abstract class SortingNavigationNode : NavNode.ComposableDestination() {
        data class NavArgs(
            val sortBy: String?,
        ) {
            companion object
        }
    }
}
