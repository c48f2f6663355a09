/*
 * Defines the abstract categories subgraph and its abstract home-screen node, which holds the
 * typed argument set NavArgs; the concrete graph and its destination subclass these.
 */
package ro.ixnenia.bringo.categories.navigation

import compose.navigation.NavNode
import compose.navigation.NavSubgraph

abstract class CategoriesNavigationSubgraph : NavSubgraph() {

    abstract class CategoryHomeScreenNavigationNode : NavNode.NavigatorDestination() {

        /**
         * The concrete destination reflects these property names, sorted, to name its navigation
         * arguments, so renaming one changes the route contract.
         */
        data class NavArgs(
            val storeName: String,
            val storeSlug: String,
            val storeId: Long,
            val mainStoreId: Long,
            val vendorName: String?,
            val vendorId: Long?,
            val categoryName: String,
            val categoryCode: String,
            val categorySlug: String,
            val isDiscounted: Boolean,
            val categoryBanner: String,
            val localCartId: String,
            val filterValues: String?
        ) {
            companion object
        }

    }

}
