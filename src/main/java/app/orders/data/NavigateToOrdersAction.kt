/*
 * A navigation options block that pops the back stack to the order detail subgraph route; with an
 * empty block, that route itself stays.
 */
package app.orders.data

import androidx.navigation.NavOptionsBuilder
import ro.ixnenia.bringo.orders.navigation.RootOrdersNavigationSubgraph

class `NavigateToOrdersAction` : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {
        val route = RootOrdersNavigationSubgraph.OrderDetailSubgraph.route
        builder.popUpTo(route) { }
    }
}
