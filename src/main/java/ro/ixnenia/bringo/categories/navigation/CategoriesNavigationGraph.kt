/*
 * Declares the categories navigation graph: its base route is "categories", its start is the
 * category home destination, and populating it adds that destination and then nests the products
 * subgraph taken from the shared destination map. The home destination pairs a route template of
 * two path segments and eleven query parameters with typed arguments, one deep link and its screen
 * content. buildUrl writes concrete paths that fill that template by parameter name.
 */
package ro.ixnenia.bringo.categories.navigation

import android.net.Uri
import androidx.navigation.NavDeepLinkDslBuilder
import navigation.DeepLinkOrCallbackDispatcher
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import app.categories.home.CategoryHomeScreen
import compose.navigation.NavDestination
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import ro.ixnenia.bringo.products.navigation.ProductsNavigationSubgraph
import app.util3.encodeBase64
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1

class CategoriesNavigationGraph : CategoriesNavigationSubgraph() {

    override val baseRoute: String
        get() = "categories"

    override val startDestination: NavDestination
        get() = CategoryHomeScreenDestination

    /**
     * The products subgraph must already be in navDestinations under its own class key; a missing
     * entry, or one of another type, fails the safe cast and throws IllegalStateException after
     * the home destination has already been added.
     */
    override fun populateDestinations(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
        addDestination(CategoryHomeScreenDestination)
        val subgraph = navDestinations[ProductsNavigationSubgraph::class.java] as? ProductsNavigationSubgraph
            ?: throw IllegalStateException("Unable to find '${ProductsNavigationSubgraph::class.java}' destination.")
        addSubgraph(subgraph)
    }

    object CategoryHomeScreenDestination : CategoryHomeScreenNavigationNode() {
        override val route: String
            get() = "categories/{storeSlug}/{categorySlug}?mainStoreId={mainStoreId}&storeName={storeName}&storeId={storeId}&categoryName={categoryName}&categoryCode={categoryCode}&vendorName={vendorName}&vendorId={vendorId}&isDiscounted={isDiscounted}&categoryBanner={categoryBanner}&localCartId={localCartId}&filterValues={filterValues}"

        /**
         * Each argument name comes from reflecting NavArgs, so each list position rests on
         * alphabetical order: index 5 is isDiscounted (BoolType), 7 and 8 are mainStoreId and
         * storeId (LongType), and 4, 11 and 12 (filterValues, vendorId, vendorName) are nullable.
         * Adding, removing or renaming a NavArgs property shifts every later index and pairs names
         * with the wrong types.
         */
        override val arguments: List<NamedNavArgument> = run {
            // NavArgs' properties sorted by name: categoryBanner, categoryCode, categoryName, categorySlug,
            // filterValues, isDiscounted, localCartId, mainStoreId, storeId, storeName, storeSlug,
            // vendorId, vendorName
            val properties = NavArgs::class.members
                .filter { it is KProperty1<*, *> }
                .map { it as KProperty<*> }
                .sortedBy { it.name }
            listOf(
                navArgument(properties[0].name) { type = NavType.StringType },
                navArgument(properties[1].name) { type = NavType.StringType },
                navArgument(properties[2].name) { type = NavType.StringType },
                navArgument(properties[3].name) { type = NavType.StringType },
                navArgument(properties[4].name) {
                    type = NavType.StringType
                    nullable = true
                },
                navArgument(properties[5].name) { type = NavType.BoolType },
                navArgument(properties[6].name) { type = NavType.StringType },
                navArgument(properties[7].name) { type = NavType.LongType },
                navArgument(properties[8].name) { type = NavType.LongType },
                navArgument(properties[9].name) { type = NavType.StringType },
                navArgument(properties[10].name) { type = NavType.StringType },
                navArgument(properties[11].name) {
                    type = NavType.StringType
                    nullable = true
                },
                navArgument(properties[12].name) {
                    type = NavType.StringType
                    nullable = true
                }
            )
        }

        /**
         * The single deep link is configured by a DeepLinkOrCallbackDispatcher made from this
         * destination and 0; the cast to the builder lambda type is checked at runtime when this
         * object is initialised.
         */
        override val deepLinks: List<NavDeepLink> =
            listOf(navDeepLink(DeepLinkOrCallbackDispatcher(this, 0) as NavDeepLinkDslBuilder.() -> Unit))

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: NavBackStackEntry
        ) {
            // Hands the whole destination map and the back stack entry to the screen; this node
            // reads no argument itself.
            CategoryHomeScreen(navDestinations, entry)
        }

        /**
         * Builds a path matching route. Only categoryBanner goes through encodeBase64; other
         * string values are URI-encoded, so an '&', '?' or '#' inside them stays within its argument.
         */
        @JvmStatic
        fun buildUrl(
            storeName: String,
            storeSlug: String,
            storeId: Long,
            mainStoreId: Long,
            vendorName: String?,
            vendorId: Long?,
            categoryName: String,
            categoryCode: String,
            categorySlug: String,
            isDiscounted: Boolean,
            categoryBanner: String,
            localCartId: String,
            filterValues: String?
        ): String {

            val storeNameValue = Uri.encode(storeName)

            val storeSlugValue = Uri.encode(storeSlug)

            // Numbers and the Boolean need no encoding, since the templates below write them with
            // toString: storeId 42 gives storeId=42 and isDiscounted false gives
            // isDiscounted=false.
            val storeIdValue = storeId

            val mainStoreIdValue = mainStoreId

            // A null, empty or whitespace-only vendorName leaves vendorNameValue null, so the
            // vendorName pair is left out of the path rather than written empty; filterValues
            // follows the same rule below.
            val vendorNameValue =
                if (vendorName.isNullOrBlank())
                    null
                else
                    Uri.encode(vendorName)

            val vendorNameQueryParam =
                if (vendorNameValue == null)
                    ""
                else
                    "&vendorName=$vendorNameValue"

            val vendorIdValue = vendorId

            val categoryNameValue = Uri.encode(categoryName)

            val categoryCodeValue = Uri.encode(categoryCode)

            val categorySlugValue = Uri.encode(categorySlug)

            val isDiscountedValue = isDiscounted

            val categoryBannerValue = encodeBase64(10, categoryBanner)

            val localCartIdValue = Uri.encode(localCartId)

            val filterValuesValue =
                if (filterValues.isNullOrBlank())
                    null
                else
                    Uri.encode(filterValues)

            val filterValuesQueryParam =
                if (filterValuesValue == null)
                    ""
                else
                    "&filterValues=$filterValuesValue"

            // Path segments come first, then query pairs joined by '&'. With storeSlug "my store",
            // categorySlug "fruit", mainStoreId 1 and no vendorName or filterValues, the result
            // starts categories/my%20store/fruit?mainStoreId=1&storeName= and ends with the
            // localCartId pair.
            return buildString {
                append("categories")
                append("/")
                append(storeSlugValue)
                append("/")
                append(categorySlugValue)
                append("?")
                append("mainStoreId=$mainStoreIdValue")
                append("&")
                append("storeName=$storeNameValue")
                append("&")
                append("storeId=$storeIdValue")
                append("&")
                append("categoryName=$categoryNameValue")
                append("&")
                append("categoryCode=$categoryCodeValue")
                // Either empty or already carrying its leading '&', so no separator is appended
                // before it.
                append(vendorNameQueryParam)
                append("&")
                append("vendorId=$vendorIdValue")
                append("&")
                append("isDiscounted=$isDiscountedValue")
                append("&")
                append("categoryBanner=$categoryBannerValue")
                append("&")
                append("localCartId=$localCartIdValue")
                append(filterValuesQueryParam)
            }
        }

    }

}
