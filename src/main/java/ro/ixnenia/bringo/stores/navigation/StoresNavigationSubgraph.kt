/*
 * Declares the abstract navigation contract for the stores feature: a subgraph holding a nested
 * store-home subgraph, its destination nodes, and the argument types each takes. Concrete
 * subclasses must supply route building through resolveRoute and resolveTabRoute, plus both
 * abstract node properties. The empty companion objects let extension functions be declared on
 * each NavArgs type.
 */
package ro.ixnenia.bringo.stores.navigation

import compose.navigation.NavNode
import compose.navigation.NavSubgraph

abstract class StoresNavigationSubgraph : NavSubgraph() {

    abstract class NavigationNode : NavNode.NavigatorDestination()

    abstract class StoreHomeNavigationSubgraph : NavSubgraph() {

        /**
         * These arguments are the same as the home node's NavArgs below, minus selectTab.
         */
        data class NavArgs(
            val storeSlug: String,
            val mainStoreId: Long,
            val localCartId: String = "",
            val showDeliveryInfo: Boolean = true
        ) {
            companion object
        }

        abstract class StoreHomeNavigationNode : NavNode.NavigatorDestination() {
            data class NavArgs(
                val storeSlug: String,
                val mainStoreId: Long,
                val localCartId: String = "",
                val selectTab: String = "",
                val showDeliveryInfo: Boolean = true
            ) {
                companion object
            }

            /**
             * selectTab has no default here, so callers must always pass a tab.
             */
            abstract fun resolveTabRoute(
                storeSlug: String,
                mainStoreId: Long,
                localCartId: String = "",
                selectTab: String,
                showDeliveryInfo: Boolean = true
            ): String
        }

        abstract class StoreInfoNavigationNode : NavNode.NavigatorDestination() {
            data class NavArgs(val storeSlug: String) {
                companion object
            }
        }

        /**
         * showDeliveryInfo must be passed explicitly, although the subgraph's NavArgs defaults it
         * to true.
         */
        abstract fun resolveRoute(
            storeSlug: String,
            mainStoreId: Long,
            localCartId: String = "",
            showDeliveryInfo: Boolean
        ): String
    }

    abstract class StoreTypeNavigationNode : NavNode.NavigatorDestination() {
        data class NavArgs(val typeSlug: String) {
            companion object
        }
    }

    /**
     * This is the only node here built on ArgsDestination rather than NavigatorDestination, and
     * all three of its arguments may be null.
     */
    abstract class MarketingMessageNode : NavNode.ArgsDestination() {
        data class NavArgs(val title: String?, val message: String?, val imageUrl: String?) {
            companion object
        }
    }

    abstract val navigationNode: StoreHomeNavigationSubgraph
    abstract val secondaryNode: NavigationNode
}
