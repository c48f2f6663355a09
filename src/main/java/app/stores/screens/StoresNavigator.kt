/*
 * Applies navigation options that pop the back stack through the stores subgraph's route, which is
 * found in a class-keyed map.
 */
package app.stores.screens

import androidx.navigation.NavOptionsBuilder
import ro.ixnenia.bringo.stores.navigation.StoresNavigationSubgraph

/**
 * Navigation options that pop the back stack up to the stores subgraph.
 */
internal class StoresNavigator(
    private val storesRenderByKey: Map<*, *>,
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        // A missing or wrongly typed entry throws IllegalStateException when the options are
        // applied.
        val subgraph = storesRenderByKey[StoresNavigationSubgraph::class.java] as? StoresNavigationSubgraph
            ?: throw IllegalStateException("Unable to find '${StoresNavigationSubgraph::class.java}' destination.")
        // Setting inclusive also removes the subgraph entry itself.
        builder.popUpTo(subgraph.navigationNode.route) { inclusive = true }
    }
}
