/*
 * Declares the search feature's navigation subgraph: a search-screen route and a barcode-search
 * start route, each paired with a destination node. Each node's NavArgs data class holds its
 * arguments, and the search node must turn those values into a route string through
 * buildSearchRoute.
 */
package ro.ixnenia.bringo.search.navigation

import compose.navigation.NavNode
import compose.navigation.NavSubgraph

abstract class SearchNavigationSubgraph : NavSubgraph() {
    abstract val subgraphRoute: SearchGraph.SearchScreenDestination

    abstract class SearchScreenNavigationNode : NavNode.NavigatorDestination() {
        /**
         * Only the last four fields have defaults, so every other argument must be given; vendor
         * fields stay null when absent.
         */
        data class NavArgs(
            val source: String,
            val storeName: String,
            val storeSlug: String,
            val storeId: Long,
            val mainStoreId: Long,
            val categoryName: String,
            val categoryCode: String,
            val categorySlug: String,
            val campaignName: String,
            val campaignSlug: String,
            val storeType: String,
            val vendorName: String? = null,
            val vendorId: Long? = null,
            val searchString: String = "",
            val localCartId: String = ""
        ) {
            companion object
        }

        /**
         * Unlike NavArgs, storeType and vendorId are nullable without defaults, so callers must
         * pass them, possibly as null.
         */
        abstract fun buildSearchRoute(
            source: String,
            storeName: String,
            storeSlug: String,
            storeId: Long,
            mainStoreId: Long,
            categoryName: String = "",
            categoryCode: String = "",
            categorySlug: String = "",
            campaignName: String = "",
            campaignSlug: String = "",
            storeType: String?,
            vendorName: String = "",
            vendorId: Long?,
            searchString: String = "",
            localCartId: String = "",
        ): String
    }

    abstract val startRoute: SearchGraph.SearchByBarcodeDestination

    abstract class SearchByBarcodeNavigationNode : NavNode.NavigatorDestination() {
        data class NavArgs(
            val storeSlug: String,
            val mainStoreId: Long,
        ) {
            companion object
        }
    }
}
