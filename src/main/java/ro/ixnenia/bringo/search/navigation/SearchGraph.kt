/*
 * Defines a navigation subgraph under the base route search with two destinations: a search screen
 * taking fifteen query arguments and a barcode search taking two. Each destination object builds
 * its argument list once, when the object is first initialized, by reflecting over its NavArgs
 * class, sorting the properties by name and assigning types by position. Because of that, the
 * entries in each list must follow the alphabetical order of those properties. Callers build
 * concrete routes through buildSearchRoute or buildRoute, whose query keys match the placeholders
 * in the matching route template, and populateDestinations registers both destinations.
 */
package ro.ixnenia.bringo.search.navigation

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.search.ui.SearchRoute
import app.search.ui.SearchScreen
import compose.navigation.NavDestination
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1
import androidx.navigation.NavGraphBuilder

/**
 * Root graph whose route properties are filled from the two destination objects below, which are
 * also exposed as screenDestination and barcodeDestination.
 */
class SearchGraph : SearchNavigationSubgraph(){
    override val baseRoute = "search"
    val screenDestination = SearchScreenDestination
    val barcodeDestination = SearchByBarcodeDestination
    override val subgraphRoute = screenDestination
    /**
     * startRoute points at the barcode destination while startDestination and subgraphRoute point
     * at the search screen, so changing one of these does not move the others.
     */
    override val startRoute = barcodeDestination
    override val startDestination: NavDestination = SearchScreenDestination
    override val root: Boolean
        get() = true

    /**
     * Registers both destinations through addDestination; the navDestinations map passed in is not
     * read here.
     */
    override fun populateDestinations(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
        addDestination(SearchScreenDestination)
        addDestination(SearchByBarcodeDestination)
    }

    object SearchScreenDestination : SearchNavigationSubgraph.SearchScreenNavigationNode() {
        // Arguments are matched to the NavArgs properties sorted by name
        private val navArguments: List<NamedNavArgument> = run {
            // Keeping only single-receiver properties drops the class's functions, and sorting
            // makes the indexes independent of declaration order. A NavArgs with fewer than
            // fifteen such properties makes props[14] throw the first time this object is
            // initialized.
            val props = SearchNavigationSubgraph.SearchScreenNavigationNode.NavArgs::class.members
                .filter { it is KProperty1<*, *> }
                .map { it as KProperty<*> }
                .sortedBy { it.name }
            // Types go by sorted position. If the properties carry the route's placeholder names,
            // index 6 is mainStoreId and index 9 is storeId, the two Long slots, and the last two
            // entries are the only nullable ones. Adding a property that sorts earlier shifts
            // every type along by one.
            listOf(
                navArgument(props[0].name) { type = NavType.StringType; defaultValue = "" },
                navArgument(props[1].name) { type = NavType.StringType; defaultValue = "" },
                navArgument(props[2].name) { type = NavType.StringType; defaultValue = "" },
                navArgument(props[3].name) { type = NavType.StringType; defaultValue = "" },
                navArgument(props[4].name) { type = NavType.StringType; defaultValue = "" },
                navArgument(props[5].name) { type = NavType.StringType; defaultValue = "" },
                navArgument(props[6].name) { type = NavType.LongType; defaultValue = 0L },
                navArgument(props[7].name) { type = NavType.StringType; defaultValue = "" },
                navArgument(props[8].name) { type = NavType.StringType; defaultValue = "" },
                navArgument(props[9].name) { type = NavType.LongType; defaultValue = 0L },
                navArgument(props[10].name) { type = NavType.StringType; defaultValue = "" },
                navArgument(props[11].name) { type = NavType.StringType; defaultValue = "" },
                navArgument(props[12].name) { type = NavType.StringType; defaultValue = "" },
                navArgument(props[13].name) { type = NavType.StringType; nullable = true; defaultValue = null },
                navArgument(props[14].name) { type = NavType.StringType; nullable = true; defaultValue = null },
            )
        }

        override val arguments: List<NamedNavArgument>
            get() = navArguments

        /**
         * The template has fifteen query placeholders, and buildSearchRoute writes the same keys.
         */
        override val route: String
            get() = "search/search?source={source}&storeSlug={storeSlug}&storeId={storeId}&mainStoreId={mainStoreId}&storeName={storeName}&categoryName={categoryName}&categoryCode={categoryCode}&categorySlug={categorySlug}&campaignName={campaignName}&campaignSlug={campaignSlug}&vendorName={vendorName}&vendorId={vendorId}&storeType={storeType}&searchString={searchString}&localCartId={localCartId}"

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            backStackEntry: NavBackStackEntry
        ) {
            // Renders the search screen from the back stack entry, which carries the parsed
            // arguments; navController is not passed on.
            SearchScreen(
                navDestinations = navDestinations,
                entry = backStackEntry
            )
        }
        override fun buildSearchRoute(
            source: String,
            storeName: String,
            storeSlug: String,
            storeId: Long,
            mainStoreId: Long,
            categoryName: String,
            categoryCode: String,
            categorySlug: String,
            campaignName: String,
            campaignSlug: String,
            vendorName: String?,
            storeType: String,
            vendorId: Long?,
            searchString: String,
            localCartId: String): String
        {
            // A null or blank vendorName leaves the key out entirely, so the destination's
            // declared default applies. For example, "  " adds nothing, while "A&B" adds
            // &vendorName=A%26B.
            val vendorNameParam = vendorName?.takeIf { it.isNotBlank() }?.let { "&vendorName=${Uri.encode(it)}" } ?: ""
            return buildString {
                // Parameter names here must match the placeholders in route. Text values are
                // URL-encoded and numbers inserted as given, so mainStoreId 7 becomes "&mainStoreId=7".
                append("search/search?source=${Uri.encode(source)}")
                append("&storeSlug=${Uri.encode(storeSlug)}")
                append("&storeId=$storeId")
                append("&mainStoreId=$mainStoreId")
                append("&storeName=${Uri.encode(storeName)}")
                append("&categoryName=${Uri.encode(categoryName)}")
                append("&categoryCode=${Uri.encode(categoryCode)}")
                append("&categorySlug=${Uri.encode(categorySlug)}")
                append("&campaignName=${Uri.encode(campaignName)}")
                append("&campaignSlug=${Uri.encode(campaignSlug)}")
                append(vendorNameParam)
                append("&vendorId=$vendorId")
                append("&storeType=${Uri.encode(storeType)}")
                append("&searchString=${Uri.encode(searchString)}")
                append("&localCartId=${Uri.encode(localCartId)}")
            }
        }
    }

    object SearchByBarcodeDestination : SearchNavigationSubgraph.SearchByBarcodeNavigationNode() {
        // Arguments are matched to the NavArgs properties sorted by name
        private val navArguments: List<NamedNavArgument> = run {
            // Uses the same reflective scheme with two properties: sorted index 0 gets the Long
            // type and index 1 the String type. If they are named mainStoreId and storeSlug,
            // mainStoreId sorts first and becomes the Long.
            val props = SearchNavigationSubgraph.SearchByBarcodeNavigationNode.NavArgs::class.members
                .filter { it is KProperty1<*, *> }
                .map { it as KProperty<*> }
                .sortedBy { it.name }
            listOf(
                navArgument(props[0].name) { type = NavType.LongType; defaultValue = 0L },
                navArgument(props[1].name) { type = NavType.StringType; defaultValue = "" },
            )
        }

        override val arguments: List<NamedNavArgument>
            get() = navArguments

        override val route: String
            get() = "search/search-by-barcode?storeSlug={storeSlug}&mainStoreId={mainStoreId}"

        /**
         * Deep linking is turned off for this destination only; the search screen keeps whatever
         * the base class defines.
         */
        override val isDeepLinkEnabled: Boolean
            get() = false

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            backStackEntry: NavBackStackEntry
        ) {
            // Barcode search renders SearchRoute rather than SearchScreen, passing the same map
            // and back stack entry.
            SearchRoute(
                navDestinations = navDestinations,
                entry = backStackEntry
            )
        }
        /**
         * Fills the template's two keys directly; for mainStoreId 12 and storeSlug x it returns
         * search/search-by-barcode?storeSlug=x&mainStoreId=12.
         */
        fun buildRoute(mainStoreId: Long, storeSlug: String): String = "search/search-by-barcode?storeSlug=$storeSlug&mainStoreId=$mainStoreId"
    }
}
