package navbar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import compose.navigation.NavDestination
import compose.navigation.NavSubgraph
import ro.ixnenia.bringo.account.navigation.AccountNavigationSubgraph
import ro.ixnenia.bringo.loyalty.navigation.LoyaltyNavigationSubgraph
import ro.ixnenia.bringo.ma.R
import ro.ixnenia.bringo.orders.navigation.CartsNavigationSubgraph
import ro.ixnenia.bringo.orders.navigation.OrdersNavigationSubgraph
import ro.ixnenia.bringo.stores.navigation.StoresNavigationSubgraph

/**
 * One item of the navigation bar: the subgraph that it opens, its icon and title (its [id] is the
 * string resource of the icon's description), and its badge.
 */
class NavigationItem(
    val navigationGraph: NavSubgraph,
    @StringRes val id: Int,
    val route: String,
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    val badgeText: () -> String = { "" },
    val showBadge: () -> Boolean = { false },
    val badgeColor: @Composable () -> Color = { Color.Unspecified },
) {
    companion object {
        /** The bar's items, one for each root subgraph that it leads to, in the bar's order. */
        fun items(destinations: Map<Class<out NavDestination>, NavDestination>): List<NavigationItem> = listOf(
            StoresNavigationSubgraph::class.java to (R.drawable.navbar_ic_stores to R.string.stores_tab_title_stores),
            OrdersNavigationSubgraph::class.java to (R.drawable.navbar_ic_orders to R.string.orders_label_orders),
            CartsNavigationSubgraph::class.java to (R.drawable.navbar_ic_carts to R.string.orders_title_carts_list),
            LoyaltyNavigationSubgraph::class.java to (R.drawable.navbar_ic_loyalty to R.string.loyalty_home_title),
            AccountNavigationSubgraph::class.java to (R.drawable.navbar_ic_account to R.string.account_title_account),
        ).map { (type, res) ->
            val graph = destinations[type] as? NavSubgraph ?: throw IllegalStateException("Unable to find '$type' destination.")
            NavigationItem(graph, res.second, graph.route, res.first, res.second)
        }
    }
}
