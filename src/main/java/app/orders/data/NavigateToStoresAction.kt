/*
 * A navigation options block that finds the stores subgraph in the view model's graph provider and
 * pops the back stack up to its route.
 */
package app.orders.data

import androidx.navigation.NavOptionsBuilder
import ro.ixnenia.bringo.stores.navigation.StoresNavigationSubgraph

class `NavigateToStoresAction`(private val `$viewModel`: CartViewModel) :
    Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {
        // Throws an IllegalStateException if no StoresNavigationSubgraph is registered or the
        // entry has another type.
        val destination = `$viewModel`.navigationGraphProvider.graphs.get(StoresNavigationSubgraph::class.java) as? StoresNavigationSubgraph
            ?: error("Unable to find '${StoresNavigationSubgraph::class.java}' destination.")
        builder.popUpTo(destination.route, PopUpInclusiveLambda())
    }
}
