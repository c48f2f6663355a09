/*
 * Defines a root navigation subgraph for addresses whose concrete subclass must supply three
 * destinations: adding coordinates, the addresses screen and a previously used addresses sheet.
 * Nested abstract bases sort destinations by kind, while NavArgs and RouteFactory carry the back
 * and manager flags and an optional cart address.
 */
package ro.ixnenia.bringo.addresses.navigation

import compose.navigation.NavNode
import compose.navigation.NavSubgraph

abstract class AddressesNavigationSubgraph : NavSubgraph() {
    /**
     * Final, so no subclass can make this subgraph non-root.
     */
    final override val root: Boolean
        get() = true

    abstract val addCoordinates: AddressesGraph.AddCoordinatesDestination

    abstract val addressesScreen: AddressesGraph.AddressesScreenDestination

    abstract val previouslyUsedAddressesSheet: AddressesGraph.PreviouslyUsedAddressesSheetDestination

    abstract class PopupArgs : NavNode.ComposableDestination()

    abstract class ScreenArgs : NavNode.ArgsDestination()

    abstract class DialogArgs : NavNode.ComposableDestination()

    abstract class ResultArgs : NavNode.ComposableDestination()

    /**
     * showCartAddress may be omitted, matching the default in createRoute.
     */
    data class NavArgs(val backEnabled: Boolean, val fromManager: Boolean, val showCartAddress: String = "") {
        /**
         * An empty companion lets other code attach extension members to NavArgs.
         */
        companion object
    }

    abstract class SheetArgs : NavNode.ArgsDestination()

    abstract class RouteFactory : NavNode.NavigatorDestination() {
        // Builds the route string for the given navigation arguments.
        abstract fun createRoute(backEnabled: Boolean, fromManager: Boolean, showCartAddress: String = ""): String
    }
}
