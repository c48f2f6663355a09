/*
 * Registers the products list and product details destinations under the "products" base route,
 * with details as the start destination. In its init block, each destination reads its NavArgs
 * properties by reflection, sorts them by name and configures each argument by its index in that
 * sorted list. Each buildRoute method fills its destination's route template, and content hands
 * the destination map and back stack entry to the screen composable. The details destination also
 * exposes a deep link built from its route template.
 */
package ro.ixnenia.bringo.products.navigation

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1
import compose.navigation.NavDestination
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import app.banner2.ProductDetailRoute
import app.banner2.ProductsListScreen

class ProductsNavigationSubgraphImpl : ProductsNavigationSubgraph() {
    override val baseRoute: String get() = "products"

    override fun populateDestinations(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
        // The navDestinations parameter is not read; both singleton objects are always registered.
        addDestination(ProductsListDestination)
        addDestination(ProductDetailsDestination)
    }

    override val startDestination: NavDestination get() = ProductDetailsDestination

    override fun productsListDestination(): ProductsListDestination = ProductsListDestination

    override fun productDetailsDestination(): ProductDetailsDestination = ProductDetailsDestination

    object ProductsListDestination : ProductsListNavigationNode() {
        private val navArguments: List<NamedNavArgument>

        init {
            // NavArgs properties sorted by name: listType, storeName, storeSlug, vendorName
            val properties = ProductsListNavigationNode.NavArgs::class.members
                .filter { it is KProperty1<*, *> }
                .map { it as KProperty<*> }
                .sortedBy { it.name }
            // Indexes 0 and 2 (listType, storeSlug) are required strings. Indexes 1 and 3
            // (storeName, vendorName) are nullable and default to null.
            navArguments = listOf(
                navArgument(properties[0].name) {
                    type = NavType.StringType
                },
                navArgument(properties[1].name) {
                    type = NavType.StringType
                    nullable = true
                    defaultValue = null
                },
                navArgument(properties[2].name) {
                    type = NavType.StringType
                },
                navArgument(properties[3].name) {
                    type = NavType.StringType
                    nullable = true
                    defaultValue = null
                }
            )
        }

        override val arguments: List<NamedNavArgument> get() = navArguments

        /**
         * listType and storeSlug are path segments; the two names are optional query parameters.
         */
        override val route: String get() = "products/list/{listType}/{storeSlug}?storeName={storeName}&vendorName={vendorName}"

        override val isDialog: Boolean get() = false

        /**
         * Null or blank names are dropped, and kept names are URI-encoded. For example, ("offers",
         * "mega", null, "Acme Foods") gives "products/list/offers/mega?vendorName=Acme%20Foods".
         * listType and storeSlug are inserted without encoding.
         */
        fun buildRoute(listType: String, storeSlug: String, storeName: String?, vendorName: String?): String {
            val baseRoute = "products/list/$listType/$storeSlug"
            val params = listOfNotNull(
                storeName?.takeIf { it.isNotBlank() }?.let { "storeName=${Uri.encode(it)}" },
                vendorName?.takeIf { it.isNotBlank() }?.let { "vendorName=${Uri.encode(it)}" }
            ).joinToString("&")
            
            // With no query parameters, the "?" is left out, and the nullable query arguments fall
            // back to null.
            return if (params.isNotBlank()) "$baseRoute?$params" else baseRoute
        }

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: NavBackStackEntry
        ) {
            ProductsListScreen(
                navDestinations,
                entry
            )
        }
    }


    object ProductDetailsDestination : ProductDetailsNavigationNode() {
        private val navArguments: List<NamedNavArgument>
        private val navDeepLinks: List<NavDeepLink>

        init {
            // NavArgs properties sorted by name: cartItemId, categoryCode, categoryName, categorySlug,
            // localCartIdForConfig, mainStoreId, productId, selectedVariantCode, storeName, storeSlug
            val properties = ProductDetailsNavigationNode.NavArgs::class.members
                .filter { it is KProperty1<*, *> }
                .map { it as KProperty<*> }
                .sortedBy { it.name }
            navArguments = listOf(
                navArgument(properties[0].name) {
                    type = NavType.LongType
                    defaultValue = 0L
                },
                navArgument(properties[1].name) {
                    type = NavType.StringType
                    nullable = true
                    defaultValue = null
                },
                navArgument(properties[2].name) {
                    type = NavType.StringType
                    nullable = true
                    defaultValue = null
                },
                navArgument(properties[3].name) {
                    type = NavType.StringType
                    nullable = true
                    defaultValue = null
                },
                navArgument(properties[4].name) {
                    type = NavType.StringType
                    defaultValue = ""
                },
                navArgument(properties[5].name) {
                    type = NavType.LongType
                },
                navArgument(properties[6].name) {
                    type = NavType.LongType
                },
                navArgument(properties[7].name) {
                    type = NavType.StringType
                    nullable = true
                    defaultValue = null
                },
                navArgument(properties[8].name) {
                    type = NavType.StringType
                    nullable = true
                    defaultValue = null
                },
                navArgument(properties[9].name) {
                    type = NavType.StringType
                }
            )
            // The pattern reuses the route template under the exampleapp scheme, so deep link
            // placeholders bind to the same arguments. The route getter returns a constant, so it
            // is already usable inside init.
            navDeepLinks = listOf(navDeepLink { uriPattern = "exampleapp://$route" })
        }

        override val arguments: List<NamedNavArgument> get() = navArguments

        override val deepLinks: List<NavDeepLink> get() = navDeepLinks

        override val isDialog: Boolean get() = false

        /**
         * The query keys follow the same order as the route template. For example, storeSlug
         * "mega", productId 42, mainStoreId 7 and the other defaults begin as
         * "products/mega/42?localCartIdForConfig=&cartItemId=0…".
         */
        override fun buildRoute(
            storeSlug: String,
            mainStoreId: Long,
            productId: Long,
            storeName: String?,
            cartItemId: Long,
            categorySlug: String?,
            categoryName: String?,
            categoryCode: String?,
            localCartIdForConfig: String,
            selectedVariantCode: String?
        ): String {
            // Each query key must match a placeholder in route, and every parameter is written
            // on every call, including the optional ones.
            return "products/$storeSlug/$productId" +
                    "?localCartIdForConfig=${Uri.encode(localCartIdForConfig)}" +
                    "&cartItemId=$cartItemId" +
                    "&selectedVariantCode=${Uri.encode(selectedVariantCode)}" +
                    "&storeName=${Uri.encode(storeName)}" +
                    "&mainStoreId=$mainStoreId" +
                    "&categorySlug=${Uri.encode(categorySlug)}" +
                    "&categoryName=${Uri.encode(categoryName)}" +
                    "&categoryCode=${Uri.encode(categoryCode)}"
        }

        /**
         * storeSlug and productId are path segments; every other argument is a query parameter, so
         * only these two plus mainStoreId lack defaults.
         */
        override val route: String get() {
            return "products/{storeSlug}/{productId}?localCartIdForConfig={localCartIdForConfig}&cartItemId={cartItemId}&selectedVariantCode={selectedVariantCode}&storeName={storeName}&mainStoreId={mainStoreId}&categorySlug={categorySlug}&categoryName={categoryName}&categoryCode={categoryCode}"
        }


        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: NavBackStackEntry
        ) {
            // The screen receives the destination map and the back stack entry, which carries the
            // parsed arguments listed above.
            ProductDetailRoute(
                navDestinations,
                entry
            )
        }
    }

}
