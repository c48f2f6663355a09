/*
 * Registers the voucher screens under the "voucher" base route (a list, an add-by-code screen and
 * a detail screen), with the list as the start destination. Each node object pairs a route
 * template with typed arguments and a composable. That composable reads the arguments from the
 * back stack entry and passes them, with the destination map, to a screen. Argument names come by
 * reflection from the alphabetically first property of each NavArgs class, so those names have to
 * match the placeholders in the routes. getRoute and buildRoute produce concrete routes that fill
 * in the list and add templates.
 */
package ro.ixnenia.bringo.loyalty.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink

import app.loyalty.ui.LoyaltyRoute
import app.loyalty.ui.VouchersAddRoute
import app.loyalty.ui.VouchersScreen

import compose.navigation.NavDestination
import compose.navigation.NavNode

import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1

import androidx.navigation.NavGraphBuilder

class VouchersNavigationSubgraphImpl : VouchersNavigationSubgraph() {

    override val baseRoute = "voucher"

    /**
     * The passed map is not read here; the three nodes are added in list, add, detail order.
     */
    override fun populateDestinations(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
        addDestination(VoucherListNode)
        addDestination(VoucherAddNode)
        addDestination(PouchVoucherDetailNavigationNodeImpl)
    }

    override val startDestination: NavDestination
        get() = VoucherListNode

    // Returns the list route with the given picker flag filled in.
    override fun getRoute(isPicker: Boolean) = "voucher/list?isPicker=$isPicker"

    object VoucherListNode : VouchersListNavigationNode() {

        /**
         * Takes the name of the alphabetically first property of NavArgs; indexing with [0] throws
         * if NavArgs declares no property.
         */
        override val arguments: List<NamedNavArgument> = listOf(
            VouchersListNavigationNode.NavArgs::class.members
                .filter { it is KProperty1<*, *> }
                .map { it as KProperty<*> }
                .sortedBy { it.name }[0]
                .run {
                    // Because of the false default, the isPicker argument can be left out when
                    // navigating to the list.
                    navArgument(name) { type = NavType.BoolType; defaultValue = false }
                }
        )

        override val route = "voucher/list?isPicker={isPicker}"

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: NavBackStackEntry
        ) {
            // The isPicker argument is passed on as isListMode, and a null arguments bundle counts
            // as false.
            VouchersScreen(
                isListMode = entry.arguments?.getBoolean("isPicker") ?: false,
                navDestinations = navDestinations
            )
        }

    }

    object VoucherAddNode : VouchersAddNavigationNode() {

        /**
         * Built the same way as the list argument, but this string argument has no default value.
         */
        override val arguments: List<NamedNavArgument> = listOf(
            VouchersAddNavigationNode.NavArgs::class.members
                .filter { it is KProperty1<*, *> }
                .map { it as KProperty<*> }
                .sortedBy { it.name }[0]
                .run {
                    navArgument(name) { type = NavType.StringType }
                }
        )

        override val deepLinks: List<NavDeepLink> = listOf(
            navDeepLink { uriPattern = "exampleapp://$route" }
        )

        override val route: String
            get() = "voucher/add?code={code}"

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: NavBackStackEntry
        ) {
            VouchersAddRoute(
                navDestinations = navDestinations
            )
        }

        /**
         * For example, buildRoute("A1") returns "voucher/add?code=A1"; the code is inserted
         * exactly as given.
         */
        fun buildRoute(code: String) = "voucher/add?code=$code"

    }

    object PouchVoucherDetailNavigationNodeImpl : NavNode.NavigatorDestination() {

        override val route = "voucher/voucher/detail?id={id}"
        /**
         * Here NavArgs is this object's own class, whose only property is id, so the argument is
         * named id and typed as Long.
         */
        override val arguments: List<NamedNavArgument> = listOf(
            NavArgs::class.members
                .filter { it is KProperty1<*, *> }
                .map { it as KProperty<*> }
                .sortedBy { it.name }[0]
                .run {
                    navArgument(name) { type = NavType.LongType }
                }
        )

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: NavBackStackEntry
        ) {
            // The !! throws if the entry carries no arguments bundle.
            val args = entry.arguments!!
            LoyaltyRoute(
                offerId = args.getLong("id"),
                navDestinations = navDestinations
            )
        }

        /**
         * Supplies, through its id property, the argument name read by reflection above.
         */
        data class NavArgs(val id: Long) {
            companion object
        }

    }

}
