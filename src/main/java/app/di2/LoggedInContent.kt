package app.di2

import androidx.compose.material3.Scaffold
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteDefaults
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffold
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldDefaults
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.core.errors.ErrorManager
import app.logging2.LocalLogger
import app.orders.data.CartsViewModel
import app.orders.ui.CartsBadgeCollector
import app.orders.ui.SelectedOrderIndexProvider
import app.util3.findActivity
import composables.LocalComposableInstancesProvider
import compose.navigation.NavNode
import compose.navigation.NavSubgraph
import navbar.NavigationItem
import navigation.LocalNavigationGraphProvider
import navigation.NavigationBarState

/**
 * The app's scaffold once the start is done: the navigation bar (while the current screen has
 * one) around the NavHost built from the root subgraphs, with the offline dialog while [isOffline]
 * and the errors of [errorDispatcher] as snackbars. The loyalty item shows while [benefitsEnabled].
 */
@Composable
fun LoggedInContent(
    navController: NavHostController,
    isOffline: Boolean,
    benefitsEnabled: Boolean,
    errorDispatcher: ErrorManager,
) {
    val destinations = LocalNavigationGraphProvider.current.destinations
    // Only the root subgraphs go on the NavHost, with the standalone screens of the map (app update,
    // maintenance); the others are reached through them.
    val roots = remember(destinations) { destinations.filterValues { it is NavSubgraph && it.root || it is NavNode.NavigatorDestination } }
    val backStackEntry by navController.currentBackStackEntryAsState()
    val route = backStackEntry?.destination?.route
    // The bar shows when the current screen asks for it.
    val current = route?.let { r -> destinations.values.firstNotNullOfOrNull { it.findDestination(r) } }
    val barState = NavigationBarState((current as? NavNode)?.hasBottomBar ?: false)
    // The badges: the count of active orders, and the carts' label, from the carts screen's own
    // (activity-wide) view model. No item of the bar opens a single cart, so its label stays empty.
    val ordersProvider = LocalComposableInstancesProvider.current.providers[SelectedOrderIndexProvider::class.java] as? SelectedOrderIndexProvider
        ?: throw IllegalStateException("Unable to find '${SelectedOrderIndexProvider::class.java}' provider.")
    val ordersCount = ordersProvider.rememberSelectedIndex()
    val cartsViewModel = hiltViewModel<CartsViewModel>(LocalContext.current.findActivity() as ViewModelStoreOwner)
    val cartsLabel = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(cartsViewModel) { CartsBadgeCollector(cartsViewModel).collect(cartsLabel) }
    val cartLabel = remember { mutableStateOf<String?>(null) }
    val storeRouteArgs = remember { mutableStateOf<Pair<*, *>?>(null) }
    val loading = remember { mutableStateOf(false) }
    val items = remember(destinations) { NavigationItem.items(destinations) }
    val suiteType = NavigationSuiteScaffoldDefaults.calculateFromAdaptiveInfo(currentWindowAdaptiveInfo())
    @Suppress("UNCHECKED_CAST")
    val suiteItems = NavigationSuiteContent(
        items, benefitsEnabled, ordersCount, cartsLabel, cartLabel, backStackEntry?.destination, storeRouteArgs, navController,
        destinations as Map<Class<*>, Any>, NavigationSuiteDefaults.itemColors(), loading, LocalLogger.current,
    )
    NavigationSuiteScaffold(suiteItems, layoutType = if (barState.isVisible()) suiteType else NavigationSuiteType.None) {
        Scaffold { innerPadding ->
            ScaffoldContent(errorDispatcher, navController, roots, destinations, isOffline, barState, suiteType.toString())(innerPadding)
        }
    }
}
