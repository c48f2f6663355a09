/*
 * Builds the addresses navigation subgraph from singleton destination objects. Each object has a
 * route template and a composable content function that turns a back-stack entry into an
 * AddAddressViewModel, or null, and passes it to a screen function. The graph starts at the
 * previously-used-addresses sheet, and populateDestinations registers all six destinations. The
 * three destinations with query arguments derive their argument list by reflection over NavArgs
 * property names, and createRoute or buildRoute fill their templates with concrete values. Each
 * content method first swaps the incoming entry for the one from rememberBackStackEntry and then
 * scopes the view model to it.
 */
package ro.ixnenia.bringo.addresses.navigation

import addresses.AddAddressViewModel
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.addresses.ui.AddressScreenWithState
import app.addresses.ui.AddressScreenHost
import app.addresses.ui.AddressesRoute
import app.addresses.ui.addressesScreen
import app.addresses.ui.addressesSurface
import app.addresses.ui.showDestinations
import compose.navigation.NavDestination
import compose.navigation.rememberBackStackEntry
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1
import androidx.navigation.NavGraphBuilder

/**
 * Overrides the route, arguments, start destination and three typed accessors of
 * AddressesNavigationSubgraph. Each accessor returns the same singleton object that
 * populateDestinations registers, so both paths reach one instance.
 */
class AddressesGraph : AddressesNavigationSubgraph() {

    /**
     * The graph's own route takes no arguments; all query arguments belong to individual
     * destinations.
     */
    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    /**
     * Every destination route below begins with this prefix followed by a slash, but each route is
     * written out in full rather than built from it.
     */
    override val baseRoute: String = "addresses"

    /**
     * The sheet opens first when the graph is entered by its own route.
     */
    override val startDestination: NavDestination = PreviouslyUsedAddressesSheetDestination

    /**
     * The accessors add typed access to destination-specific members, such as buildRoute on
     * AddCoordinatesDestination, which the NavDestination start type does not expose.
     */
    override val addCoordinates: AddCoordinatesDestination
        get() = AddCoordinatesDestination

    override val addressesScreen: AddressesScreenDestination
        get() = AddressesScreenDestination

    override val previouslyUsedAddressesSheet: PreviouslyUsedAddressesSheetDestination
        get() = PreviouslyUsedAddressesSheetDestination

    /**
     * Registers the six destination objects in this order through addDestination; the start
     * destination and every accessor target are among them.
     */
    override fun populateDestinations(
        navDestinations: Map<Class<out NavDestination>, NavDestination>
    ) {
        addDestination(AddressesScreenDestination)
        addDestination(PreviouslyUsedAddressesSheetDestination)
        addDestination(PreviouslyUsedAddressesPopupDestination)
        addDestination(AddCoordinatesDestination)
        addDestination(AddDetailsDestination)
        addDestination(AddDisclaimerPopupDestination)
    }

    /**
     * Uses a fixed route with no query arguments and renders addressesSurface.
     */
    object PreviouslyUsedAddressesPopupDestination : AddressesNavigationSubgraph.PopupArgs() {
        override val route: String = "addresses/previously-used-addresses/popup"


        // The shared view model is only available when the entry belongs to the addresses graph.
        @Suppress("ViewModelForwarding")
        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: NavBackStackEntry
        ) {
            // The local entry shadows the parameter, so the route check and the view-model owner
            // below both use the remembered entry rather than the one passed in.
            val entry = entry.rememberBackStackEntry(navController)
            val viewModel = if (entry.destination.route == "@addresses") {
                hiltViewModel<AddAddressViewModel>(entry)
            } else {
                null
            }
            // addressesSurface has to accept null, which it receives whenever the route check
            // fails.
            addressesSurface(navDestinations, viewModel)
        }
    }

    object PreviouslyUsedAddressesSheetDestination : AddressesNavigationSubgraph.RouteFactory() {
        /**
         * Collects the NavArgs properties, sorts them by name and destructures the first three.
         * With backEnabled, fromManager and showCartAddress the order is b, f, s, so each variable
         * gets its namesake. A property whose name sorts earlier would shift both names and types.
         * Fewer than three properties makes component3 throw when the object initialises.
         */
        override val arguments: List<NamedNavArgument> = AddressesNavigationSubgraph.NavArgs::class.members
            .filter { it is KProperty1<*, *> }
            .map { it as KProperty<*> }
            .sortedBy { it.name }
            .let { (backEnabled, fromManager, showCartAddress) ->
                listOf(
                    navArgument(backEnabled.name) { type = NavType.BoolType },
                    navArgument(fromManager.name) { type = NavType.BoolType },
                    navArgument(showCartAddress.name) { type = NavType.StringType },
                )
            }

        /**
         * Placeholders are bound to arguments by name, so their query order does not have to
         * follow the sorted argument list.
         */
        override val route: String =
            "addresses/previously-used-addresses/sheet?backEnabled={backEnabled}&showCartAddress={showCartAddress}&fromManager={fromManager}"


        // The shared view model is only available when the entry belongs to the addresses graph.
        @Suppress("ViewModelForwarding")
        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: NavBackStackEntry
        ) {
            val entry = entry.rememberBackStackEntry(navController)
            val viewModel = if (entry.destination.route == "@addresses") {
                hiltViewModel<AddAddressViewModel>(entry)
            } else {
                null
            }
            // This sheet renders addressesScreen, and the view model it receives may also be null.
            addressesScreen(navDestinations, viewModel)
        }

        // Back navigation is always enabled and the manager flag always off for this route.
        override fun createRoute(
            backEnabled: Boolean, fromManager: Boolean, showCartAddress: String
        ): String = "addresses/previously-used-addresses/sheet?backEnabled=true&showCartAddress=" +
            showCartAddress + "&fromManager=false"
    }

    object AddressesScreenDestination : AddressesNavigationSubgraph.ResultArgs() {
        /**
         * Builds the same reflection-based list as the sheet. All three copies depend on the same
         * NavArgs names and types, so a change to NavArgs affects all of them.
         */
        override val arguments: List<NamedNavArgument> = AddressesNavigationSubgraph.NavArgs::class.members
            .filter { it is KProperty1<*, *> }
            .map { it as KProperty<*> }
            .sortedBy { it.name }
            .let { (backEnabled, fromManager, showCartAddress) ->
                listOf(
                    navArgument(backEnabled.name) { type = NavType.BoolType },
                    navArgument(fromManager.name) { type = NavType.BoolType },
                    navArgument(showCartAddress.name) { type = NavType.StringType },
                )
            }

        /**
         * This template has the same three placeholders as the sheet, under a different path.
         */
        override val route: String =
            "addresses/addresses-screen?backEnabled={backEnabled}&showCartAddress={showCartAddress}&fromManager={fromManager}"


        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: NavBackStackEntry
        ) {
            val entry = entry.rememberBackStackEntry(navController)
            // There is no route check here, so a view model is always resolved for the remembered
            // entry and AddressesRoute never receives null.
            val viewModel = hiltViewModel<AddAddressViewModel>(entry)
            AddressesRoute(navDestinations, viewModel)
        }
    }

    object AddCoordinatesDestination : AddressesNavigationSubgraph.ScreenArgs() {
        override val arguments: List<NamedNavArgument> = AddressesNavigationSubgraph.NavArgs::class.members
            .filter { it is KProperty1<*, *> }
            .map { it as KProperty<*> }
            .sortedBy { it.name }
            .let { (backEnabled, fromManager, showCartAddress) ->
                listOf(
                    navArgument(backEnabled.name) { type = NavType.BoolType },
                    navArgument(fromManager.name) { type = NavType.BoolType },
                    navArgument(showCartAddress.name) { type = NavType.StringType },
                )
            }

        /**
         * The placeholders here match the sorted argument names built above.
         */
        override val route: String =
            "addresses/add/coordinates?backEnabled={backEnabled}&showCartAddress={showCartAddress}&fromManager={fromManager}"


        // The shared view model is only available when the entry belongs to the addresses graph.
        @Suppress("ViewModelForwarding")
        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: NavBackStackEntry
        ) {
            val entry = entry.rememberBackStackEntry(navController)
            val viewModel = if (entry.destination.route == "@addresses") {
                hiltViewModel<AddAddressViewModel>(entry)
            } else {
                null
            }
            // When the check fails, the code falls back to a view model resolved from the same
            // remembered entry, so AddressScreenWithState always receives a non-null instance.
            AddressScreenWithState(navDestinations, viewModel ?: hiltViewModel(entry))
        }

        // The cart address is always left empty for this route.
        fun buildRoute(backEnabled: Boolean, fromManager: Boolean, showCartAddress: String): String {
            return "addresses/add/coordinates?backEnabled=$backEnabled&showCartAddress=&fromManager=$fromManager"
        }
    }

    /**
     * Uses a fixed route with no arguments and renders AddressScreenHost, which may receive a null
     * view model.
     */
    object AddDetailsDestination : AddressesNavigationSubgraph.SheetArgs() {
        override val route: String = "addresses/add/details"


        // The shared view model is only available when the entry belongs to the addresses graph.
        @Suppress("ViewModelForwarding")
        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: NavBackStackEntry
        ) {
            val entry = entry.rememberBackStackEntry(navController)
            val viewModel = if (entry.destination.route == "@addresses") {
                hiltViewModel<AddAddressViewModel>(entry)
            } else {
                null
            }
            AddressScreenHost(navDestinations, viewModel)
        }
    }

    /**
     * Uses a fixed route with no arguments and renders showDestinations with the view model or
     * null, like the other conditional destinations.
     */
    object AddDisclaimerPopupDestination : AddressesNavigationSubgraph.DialogArgs() {
        override val route: String = "addresses/add/disclaimer/popup"


        // The shared view model is only available when the entry belongs to the addresses graph.
        @Suppress("ViewModelForwarding")
        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: NavBackStackEntry
        ) {
            val entry = entry.rememberBackStackEntry(navController)
            val viewModel = if (entry.destination.route == "@addresses") {
                hiltViewModel<AddAddressViewModel>(entry)
            } else {
                null
            }
            showDestinations(navDestinations, viewModel)
        }
    }
}
