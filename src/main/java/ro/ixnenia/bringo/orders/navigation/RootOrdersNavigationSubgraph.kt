/*
 * Builds the orders navigation graph: a root graph under "orders" that opens on the order list,
 * plus a nested graph for one order holding the detail screen, a changes summary, a service user
 * screen and its rating dialog. Each node gives a route, the arguments that route carries,
 * optional deep links, and a content function that hands the map of registered destinations to its
 * screen. The addresses, payments and chat graphs are not built here but looked up in that map by
 * class, so they have to be in it before populateDestinations runs. Argument names come by
 * reflection from each node's NavArgs class.
 */
package ro.ixnenia.bringo.orders.navigation

import ro.ixnenia.bringo.addresses.navigation.AddressesNavigationSubgraph
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import kotlin.reflect.KProperty
import compose.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import app.orders.ui.OrderChangesSummaryDialog
import app.orders.ui.OrdersRoute
import app.orders.ui.ServiceUserRatingDialog
import app.orders.ui.ServiceUserScreen
import app.orders.ui.showOrderEntry
import kotlin.reflect.KProperty1
import ro.ixnenia.bringo.chat.navigation.ChatNavigationSubgraph
import ro.ixnenia.bringo.payments.navigation.PaymentsNavigationSubgraph
import routing.RouteTemplate

/**
 * Marked as root with base route "orders"; its start destination is the order list, and the detail
 * nodes live under "orders/details".
 */
class RootOrdersNavigationSubgraph : OrdersNavigationSubgraph() {
    override val root = true

    override val baseRoute: String get() = "orders"

    override val startDestination get() = OrdersListNode

    /**
     * Adds the two graphs defined in this class, then the addresses and payments graphs from the
     * map. With as? and ?: error(...), a missing key or a value of another type under that key
     * throws IllegalStateException while the graph is set up.
     */
    override fun populateDestinations(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
        addDestination(OrdersListNode)
        addSubgraph(OrderDetailSubgraph)
        addSubgraph(
            navDestinations[AddressesNavigationSubgraph::class.java] as? AddressesNavigationSubgraph
                ?: error("Unable to find '${AddressesNavigationSubgraph::class.java}' destination.")
        )
        // Beside the order details, whose graph needs an order id: checkout, the stores and the
        // campaigns open payment pages too.
        addSubgraph(
            navDestinations[PaymentsNavigationSubgraph::class.java] as? PaymentsNavigationSubgraph
                ?: error("Unable to find '${PaymentsNavigationSubgraph::class.java}' destination.")
        )
    }

    /**
     * Start destination of the root graph; it declares no arguments and gives the destination map
     * to OrdersRoute.
     */
    object OrdersListNode : OrdersNavigationNodeBase() {
        override val route: String get() = "orders/list"

        @Composable
        override fun NavGraphBuilder.content(
            navController: androidx.navigation.NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: NavBackStackEntry
        ) {
            OrdersRoute(navDestinations)
        }
    }

    /**
     * Nested graph under "orders/details" whose start node is OrderDetailNode. It declares the
     * same argument pair as that node, and its deep link uses that node's route template.
     */
    object OrderDetailSubgraph : OrderDetailNavigationSubgraph() {
        override val baseRoute = "orders/details"

        override val startDestination get() = OrderDetailNode

        // Argument names are taken from the NavArgs properties, sorted by name
        override val arguments = run {
            // members also lists functions, so only KProperty1 entries are kept. Sorting by name
            // fixes their order. The destructuring reads the first two, so fewer than two
            // properties throws IndexOutOfBoundsException when this object initialises, and any
            // extra ones are ignored. Reading members needs kotlin-reflect at runtime.
            val (first, second) = OrdersNavigationSubgraph.OrderDetailNavigationSubgraph.NavArgs::class.members
                .filter { it is KProperty1<*, *> }
                .map { it as KProperty<*> }
                .sortedBy { it.name }
            // The name that sorts first becomes a Bool with default false, so routes may leave it
            // out. The second becomes a Long with no default, so every route must supply it.
            listOf(
                navArgument(first.name) {
                    type = NavType.BoolType
                    defaultValue = false
                },
                navArgument(second.name) { type = NavType.LongType }
            )
        }

        override val deepLinks = listOf(navDeepLink { uriPattern = "exampleapp://${OrderDetailNode.route}" })
        override fun populateDestinations(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
            addDestination(OrderDetailNode)
            addDestination(OrderChangesSummaryNode)
            addDestination(ServiceUserNode)
            addDestination(ServiceUserRatingNode)
            // Chat must be registered before this graph is built, or setup stops with an error.
            addSubgraph(
                navDestinations[ChatNavigationSubgraph::class.java] as? ChatNavigationSubgraph
                    ?: error("Unable to find '${ChatNavigationSubgraph::class.java}' destination.")
            )
        }

        /**
         * Fills the OrderDetailNode template. For example, 42 and false give
         * "orders/details/42?isArchived=false". isArchived is always written out, so routes built
         * here never fall back on its default.
         */
        fun orderDetailRoute(orderId: Long, isArchivedOrder: Boolean): String =
            "orders/details/$orderId?isArchived=$isArchivedOrder"

        /**
         * Start node of the detail graph. Unlike its sibling nodes, it also passes the back stack
         * entry, which holds the parsed route arguments, on to showOrderEntry.
         */
        object OrderDetailNode : OrderDetailNavigationNode() {
            // Argument names are taken from the NavArgs properties, sorted by name
            override val arguments = run {
                // Uses the same reflection scheme on this node's own NavArgs. The two names it
                // yields have to match the {orderId} and {isArchived} placeholders in the route
                // below for Navigation to fill them.
                val (first, second) =
                    OrdersNavigationSubgraph.OrderDetailNavigationSubgraph.OrderDetailNavigationNode.NavArgs::class.members
                        .filter { it is KProperty1<*, *> }
                        .map { it as KProperty<*> }
                        .sortedBy { it.name }
                listOf(
                    navArgument(first.name) {
                        type = NavType.BoolType
                        defaultValue = false
                    },
                    navArgument(second.name) { type = NavType.LongType }
                )
            }

            /**
             * orderId is a path segment and isArchived a query parameter. This fits the Bool
             * argument having a default, since a query parameter can be left off.
             */
            @get:RouteTemplate
            override val route: String get() = "orders/details/{orderId}?isArchived={isArchived}"

            override val isTopLevel = false

            @Composable
            override fun NavGraphBuilder.content(
                navController: androidx.navigation.NavController,
                navDestinations: Map<Class<out NavDestination>, NavDestination>,
                entry: NavBackStackEntry
            ) {
                showOrderEntry(navDestinations, entry)
            }

            override val deepLinks = listOf(navDeepLink { uriPattern = "exampleapp://${this@OrderDetailNode.route}" })
        }

        /**
         * Summary of an order's changes, shown by OrderChangesSummaryDialog.
         */
        object OrderChangesSummaryNode : OrderChangesSummaryNavigationNode() {
            // Argument names are taken from the NavArgs properties, sorted by name
            override val arguments = run {
                // As in the details node: isArchived sorts first and is the Bool argument.
                val (first, second) =
                    OrdersNavigationSubgraph.OrderDetailNavigationSubgraph.OrderChangesSummaryNavigationNode.NavArgs::class.members
                        .filter { it is KProperty1<*, *> }
                        .map { it as KProperty<*> }
                        .sortedBy { it.name }
                listOf(
                    navArgument(first.name) { type = NavType.BoolType; defaultValue = false },
                    navArgument(second.name) { type = NavType.LongType }
                )
            }

            /**
             * Only {orderId} appears in the template, so the Bool argument cannot come from the
             * path and stays at its default of false.
             */
            @get:RouteTemplate
            override val route: String get() = "orders/details/{orderId}/changes-summary"

            override val isTopLevel = false
            override val deepLinks = listOf(navDeepLink { uriPattern = "exampleapp://${this@OrderChangesSummaryNode.route}" })

            @Composable
            override fun NavGraphBuilder.content(
                navController: androidx.navigation.NavController,
                navDestinations: Map<Class<out NavDestination>, NavDestination>,
                entry: NavBackStackEntry
            ) {
                // No back stack entry is passed here. The dialog gets only the destination map.
                OrderChangesSummaryDialog(navDestinations)
            }
        }

        /**
         * Service user screen for an order. Unlike the other detail nodes, it declares no deep
         * links of its own.
         */
        object ServiceUserNode : ServiceUserNavigationNode() {
            // Argument names are taken from the NavArgs properties, sorted by name
            override val arguments = run {
                val (first, second) =
                    OrdersNavigationSubgraph.OrderDetailNavigationSubgraph.ServiceUserNavigationNode.NavArgs::class.members
                        .filter { it is KProperty1<*, *> }
                        .map { it as KProperty<*> }
                        .sortedBy { it.name }
                listOf(
                    navArgument(first.name) { type = NavType.BoolType; defaultValue = false },
                    navArgument(second.name) { type = NavType.LongType }
                )
            }

            /**
             * As in the changes summary, only orderId is in the path, so the Bool argument keeps
             * its default.
             */
            @get:RouteTemplate
            override val route: String get() = "orders/details/{orderId}/serviceUser"

            override val isTopLevel = false

            @Composable
            override fun NavGraphBuilder.content(
                navController: androidx.navigation.NavController,
                navDestinations: Map<Class<out NavDestination>, NavDestination>,
                entry: NavBackStackEntry
            ) {
                // Gets only the destination map. Any route arguments have to be read by the screen
                // from elsewhere.
                ServiceUserScreen(navDestinations)
            }
        }

        /**
         * Rating dialog for an order's service user. It is the only node here that has its own
         * route builder.
         */
        object ServiceUserRatingNode : ServiceUserRatingNavigationNode() {
            // Argument names are taken from the NavArgs properties, sorted by name
            override val arguments = run {
                val (first, second) =
                    OrdersNavigationSubgraph.OrderDetailNavigationSubgraph.ServiceUserRatingNavigationNode.NavArgs::class.members
                        .filter { it is KProperty1<*, *> }
                        .map { it as KProperty<*> }
                        .sortedBy { it.name }
                listOf(
                    navArgument(first.name) { type = NavType.BoolType; defaultValue = false },
                    navArgument(second.name) { type = NavType.LongType }
                )
            }

            @get:RouteTemplate
            override val route: String get() = "orders/details/{orderId}/serviceUserRating"

            override val isTopLevel = false

            @Composable
            override fun NavGraphBuilder.content(
                navController: androidx.navigation.NavController,
                navDestinations: Map<Class<out NavDestination>, NavDestination>,
                entry: NavBackStackEntry
            ) {
                ServiceUserRatingDialog(navDestinations)
            }

            override val deepLinks = listOf(navDeepLink { uriPattern = "exampleapp://${this@ServiceUserRatingNode.route}" })
            /**
             * Fills the template above with a concrete id. For example, 7 gives
             * "orders/details/7/serviceUserRating", and the Bool argument is left at its default.
             */
            fun buildRoute(orderId: Long): String {
                return "orders/details/$orderId/serviceUserRating"
            }
        }
    }
}
