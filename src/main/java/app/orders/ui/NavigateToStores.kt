/*
 * Acts as a navigation-options callback that pops stores screens off the back stack, choosing the
 * target by destinationType. Both branches look up the StoresNavigationSubgraph entry in
 * destinationMap and throw IllegalStateException when it is missing or of another type.
 */
package app.orders.ui

import androidx.navigation.NavOptionsBuilder
import ro.ixnenia.bringo.stores.navigation.StoresNavigationSubgraph

class NavigateToStores(
    private val destinationType: Int,
    private val destinationMap: Map<out Class<*>, Any?>
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        // Type 0 pops to the fixed "stores/list" route; any other value pops to the subgraph's own
        // route, both inclusively.
        if (destinationType == 0) {
            val subgraphNode = (destinationMap[StoresNavigationSubgraph::class.java] as? StoresNavigationSubgraph)
                ?: throw IllegalStateException(
                    "Unable to find '" + StoresNavigationSubgraph::class.java + "' destination."
                )
            subgraphNode.secondaryNode
            navigate.popUpTo("stores/list") { inclusive = true }
        } else {
            val subgraphNode = (destinationMap[StoresNavigationSubgraph::class.java] as? StoresNavigationSubgraph)
                ?: throw IllegalStateException(
                    "Unable to find '" + StoresNavigationSubgraph::class.java + "' destination."
                )
            navigate.popUpTo(subgraphNode.navigationNode.route) { inclusive = true }
        }
    }
}
