/*
 * Builds navigation options that pop the back stack through the stores subgraph found in the
 * host's provider.
 */
package app.orders.data

import androidx.navigation.NavOptionsBuilder
import ro.ixnenia.bringo.stores.navigation.StoresNavigationSubgraph

/**
 * Pops the back stack up to the stores navigation subgraph.
 */
class StoresNavigator(private val host: CartsViewModel) : (NavOptionsBuilder) -> Unit {

    override fun invoke(builder: NavOptionsBuilder) {
        // Throws when the subgraph is missing or is registered under another type.
        val navigationSubgraph = host.navigationGraphProvider.destinations[StoresNavigationSubgraph::class.java] as? StoresNavigationSubgraph
            ?: throw IllegalStateException("Unable to find '${StoresNavigationSubgraph::class.java}' destination.")

        builder.popUpTo(navigationSubgraph.route) {
            // This also removes the subgraph itself.
            inclusive = true
        }
    }

}
