/*
 * Declares the products navigation graph: two accessors for the list and details destinations, and
 * a node type for each screen. The accessor return types name the nested objects of
 * ProductsNavigationSubgraphImpl. Each node's NavArgs class lists the navigation arguments the
 * implementation registers. The details node also requires a route builder.
 */
package ro.ixnenia.bringo.products.navigation

import compose.navigation.NavNode
import compose.navigation.NavSubgraph

abstract class ProductsNavigationSubgraph : NavSubgraph() {
    abstract fun productsListDestination(): ProductsNavigationSubgraphImpl.ProductsListDestination
    abstract fun productDetailsDestination(): ProductsNavigationSubgraphImpl.ProductDetailsDestination

    abstract class ProductsListNavigationNode : NavNode.NavigatorDestination() {
        /**
         * The property names must equal the argument names in the implementation's route template,
         * because the implementation reads them by reflection and sorts them by name.
         */
        data class NavArgs(
            val listType: String,
            val storeSlug: String,
            val storeName: String?,
            val vendorName: String?
        ) {
            companion object
        }
    }

    abstract class ProductDetailsNavigationNode : NavNode.NavigatorDestination() {
        data class NavArgs(
            val localCartIdForConfig: String,
            val productId: Long,
            val cartItemId: Long,
            val storeSlug: String,
            val mainStoreId: Long,
            val storeName: String?,
            val categorySlug: String?,
            val categoryName: String?,
            val categoryCode: String?,
            val selectedVariantCode: String?,
        ) {
            companion object
        }

        /**
         * The defaults declared here also apply to the override, which cannot redeclare them. The
         * cartItemId 0 and localCartIdForConfig "" defaults match the argument defaults registered
         * by the implementation.
         */
        abstract fun buildRoute(
            storeSlug: String,
            mainStoreId: Long,
            productId: Long,
            storeName: String? = null,
            cartItemId: Long = 0,
            categorySlug: String? = null,
            categoryName: String? = null,
            categoryCode: String? = null,
            localCartIdForConfig: String = "",
            selectedVariantCode: String? = null
        ): String
    }
}
