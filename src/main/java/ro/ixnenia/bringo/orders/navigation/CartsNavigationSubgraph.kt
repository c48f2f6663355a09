/*
 * Declares the abstract cart navigation tree: a subgraph nesting a single-cart subgraph whose
 * destination carries four arguments, with separate bases for navigator and argument destinations.
 */
package ro.ixnenia.bringo.orders.navigation

import compose.navigation.NavNode
import compose.navigation.NavSubgraph

abstract class CartsNavigationSubgraph : NavSubgraph() {

    /**
     * The return type is the concrete nested implementation class, not the abstract
     * CartNavigationSubgraph declared below.
     */
    abstract fun getCartNavigationSubgraph(): CartsNavigationSubgraphImpl.CartNavigationSubgraphImpl

    abstract class CartsNavigationNodeBase : NavNode.NavigatorDestination()

    abstract class CartNavigationSubgraph : NavSubgraph() {
        abstract class CartNavigationNode :
            NavNode.NavigatorDestination() {
            data class NavArgs(
                val storeSlug: String,
                val mainStoreId: Long,
                val localCartId: String,
                val newlyCreatedFlash: Boolean,
            ) {
                companion object
            }
        }
    }

    abstract class CartsNavigationDialogBase : NavNode.ArgsDestination()
}
