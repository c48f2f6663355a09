/*
 * Builds the stores section's navigation graph: a root subgraph whose populateDestinations
 * registers the list, type and marketing-message screens, a nested store-home subgraph and the
 * campaigns subgraph. Each node pairs a route pattern with typed arguments, and its content
 * composable renders the screen for the back stack entry. Argument lists are built by reflecting
 * over each node's NavArgs class and assigning a NavType by position. Store home nests its detail
 * and info nodes plus the categories subgraph, and its resolve methods fill the detail route
 * pattern with concrete values. The map passed in must already hold the campaigns and categories
 * subgraphs, keyed by their class, or graph construction throws.
 */
package ro.ixnenia.bringo.stores.navigation

import androidx.navigation.NavDeepLinkDslBuilder
import app.navigation.links.DeepLinkOrActionHandler
import app.navigation.links.MarketingMessageDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import compose.navigation.NavDestination
import ro.ixnenia.bringo.campaigns.navigation.CampaignsNavigationSubgraph
import ro.ixnenia.bringo.categories.navigation.CategoriesNavigationSubgraph
import app.store.ui.NavigationHost
import app.store.ui.StoreHomeRoute
import app.store.ui.StoreTypeScreen
import app.store.ui.StoresRoute
import app.store.ui.StoresScreenEntry
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1

class StoresNavigation : StoresNavigationSubgraph() {
    override fun populateDestinations(
        navDestinations: Map<Class<out NavDestination>, NavDestination>,
    ) {
        addDestination(StoresListNode)
        addSubgraph(StoreHomeNode)
        addDestination(StoreTypeNode)
        addDestination(MarketingMessageNode)
        // The lookup uses the exact class as key. A missing entry, or one that is not a
        // CampaignsNavigationSubgraph, turns into null through as? and then into an
        // IllegalStateException, so graph building cannot go ahead without campaigns.
        val campaigns = navDestinations[CampaignsNavigationSubgraph::class.java] as? CampaignsNavigationSubgraph
            ?: throw IllegalStateException(
                "Unable to find '${CampaignsNavigationSubgraph::class.java}' destination.",
            )
        addSubgraph(campaigns)
    }

    /**
     * Start and secondary destination of the root graph. It has a fixed route with no arguments
     * and passes only the destination map to the screen.
     */
    object StoresListNode : StoresNavigationSubgraph.NavigationNode() {
        override val route: String get() = "stores/list"

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: NavBackStackEntry,
        ) {
            StoresScreenEntry(navDestinations = navDestinations)
        }
    }

    /**
     * Each NavType is picked by index into the name-sorted property list, so adding or renaming a
     * NavArgs property can move a type onto a different name. If there are fewer properties than
     * indexes used, an IndexOutOfBoundsException is thrown while the object initialises.
     */
    object StoreTypeNode : StoresNavigationSubgraph.StoreTypeNavigationNode() {
        // Arguments are bound to the NavArgs properties in name order.
        override val arguments: List<NamedNavArgument> =
            StoresNavigationSubgraph.StoreTypeNavigationNode.NavArgs::class.members
                .filter { it is KProperty1<*, *> }
                .map { it as KProperty<*> }
                .sortedWith(compareBy { it.name })
                .let { properties ->
                    listOf(
                        navArgument(properties[0].name) { type = NavType.StringType },
                    )
                }

        /**
         * typeSlug is a path segment, so it is required and must match the single argument
         * registered above.
         */
        override val route: String get() = "stores/types/{typeSlug}"

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: NavBackStackEntry,
        ) {
            // The hard cast throws if the entry has no arguments bundle or no typeSlug value, so
            // this screen relies on the route always supplying it.
            StoreTypeScreen(
                navDestinations = navDestinations,
                typeSlug = entry.arguments?.get("typeSlug") as String,
            )
        }
    }

    /**
     * All three arguments are nullable strings, so the name-order binding cannot give any of them
     * a wrong type here.
     */
    object MarketingMessageNode : StoresNavigationSubgraph.MarketingMessageNode() {
        // Arguments are bound to the NavArgs properties in name order.
        override val arguments: List<NamedNavArgument> =
            StoresNavigationSubgraph.MarketingMessageNode.NavArgs::class.members
                .filter { it is KProperty1<*, *> }
                .map { it as KProperty<*> }
                .sortedWith(compareBy { it.name })
                .let { properties ->
                    listOf(
                        navArgument(properties[0].name) {
                            type = NavType.StringType
                            // Being nullable lets a caller or deep link leave this query parameter
                            // out, and the value is then null instead of failing navigation. The
                            // same applies to the two arguments below.
                            nullable = true
                        },
                        navArgument(properties[1].name) {
                            type = NavType.StringType
                            nullable = true
                        },
                        navArgument(properties[2].name) {
                            type = NavType.StringType
                            nullable = true
                        },
                    )
                }

        /**
         * route is a getter with no backing field, so reading it here during initialisation
         * already returns the full pattern. A stored property declared below would still be null
         * at this point.
         */
        override val deepLinks: List<NavDeepLink> =
            listOf(navDeepLink(MarketingMessageDeepLink(this)))

        /**
         * The placeholder names in this query string must match the argument names taken from
         * NavArgs, or those values are not bound.
         */
        override val route: String
            get() = "stores/marketing-message?title={title}&message={message}&imageUrl={imageUrl}"

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: NavBackStackEntry,
        ) {
            // This screen reads no arguments from entry itself and only receives the destination
            // map.
            NavigationHost(navDestinations = navDestinations)
        }
    }

    /**
     * A nested subgraph for a single store. Its four arguments are typed String, Long, Bool,
     * String by their sorted position, and its deep link pattern is the baseRoute below.
     */
    object StoreHomeNode : StoreHomeNavigationSubgraph() {
        // Arguments are bound to the NavArgs properties in name order.
        override val arguments: List<NamedNavArgument> =
            StoresNavigationSubgraph.StoreHomeNavigationSubgraph.NavArgs::class.members
                .filter { it is KProperty1<*, *> }
                .map { it as KProperty<*> }
                .sortedWith(compareBy { it.name })
                .let { properties ->
                    listOf(
                        navArgument(properties[0].name) { type = NavType.StringType },
                        navArgument(properties[1].name) { type = NavType.LongType },
                        navArgument(properties[2].name) { type = NavType.BoolType },
                        navArgument(properties[3].name) { type = NavType.StringType },
                    )
                }

        /**
         * baseRoute is a getter, so it is already set when this list is built during initialisation.
         */
        override val deepLinks: List<NavDeepLink> =
            listOf(navDeepLink { uriPattern = this@StoreHomeNode.baseRoute })

        /**
         * This prefix is shared by the detail and info routes nested under this subgraph.
         */
        override val baseRoute: String get() = "stores/home"

        override fun populateDestinations(
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
        ) {
            // Registration mirrors the outer graph: two local nodes, then the categories subgraph
            // fetched by class, with the same IllegalStateException when it is absent.
            addDestination(StoreDetailNode)
            addDestination(StoreInfoNode)
            val categories = navDestinations[CategoriesNavigationSubgraph::class.java] as? CategoriesNavigationSubgraph
                ?: throw IllegalStateException(
                    "Unable to find '${CategoriesNavigationSubgraph::class.java}' destination.",
                )
            addSubgraph(categories)
        }

        override val startDestination: NavDestination get() = StoreDetailNode

        /**
         * Fills the detail route with selectTab left empty. For example, ("abc", 42, "c1", true)
         * gives "stores/home/abc?mainStoreId=42&localCartId=c1&selectTab=&showDeliveryInfo=true".
         */
        override fun resolveRoute(
            storeSlug: String,
            mainStoreId: Long,
            localCartId: String,
            showDeliveryInfo: Boolean,
        ): String =
            "stores/home/$storeSlug?mainStoreId=$mainStoreId&localCartId=$localCartId&selectTab=" +
                "&showDeliveryInfo=$showDeliveryInfo"

        /**
         * The store-home start destination. Its five arguments are typed String, Long, String,
         * Bool, String by sorted position, one more than the subgraph's because of the tab value.
         */
        object StoreDetailNode : StoreHomeNavigationNode() {
            // Arguments are bound to the NavArgs properties in name order.
            override val arguments: List<NamedNavArgument> =
                StoresNavigationSubgraph.StoreHomeNavigationSubgraph.StoreHomeNavigationNode.NavArgs::class.members
                    .filter { it is KProperty1<*, *> }
                    .map { it as KProperty<*> }
                    .sortedWith(compareBy { it.name })
                    .let { properties ->
                        listOf(
                            navArgument(properties[0].name) { type = NavType.StringType },
                            navArgument(properties[1].name) { type = NavType.LongType },
                            navArgument(properties[2].name) { type = NavType.StringType },
                            navArgument(properties[3].name) { type = NavType.BoolType },
                            navArgument(properties[4].name) { type = NavType.StringType },
                        )
                    }

            /**
             * The handler object is cast to the builder-lambda type that navDeepLink accepts.
             */
            override val deepLinks: List<NavDeepLink> =
                listOf(navDeepLink(DeepLinkOrActionHandler(StoreHomeNode, 0) as NavDeepLinkDslBuilder.() -> Unit))

            /**
             * storeSlug is a required path segment. The four query placeholders must match the
             * argument names for their values to bind.
             */
            override val route: String
                get() = "stores/home/{storeSlug}?mainStoreId={mainStoreId}&localCartId={localCartId}&selectTab={selectTab}&showDeliveryInfo={showDeliveryInfo}"

            @Composable
            override fun NavGraphBuilder.content(
                navController: NavController,
                navDestinations: Map<Class<out NavDestination>, NavDestination>,
                entry: NavBackStackEntry,
            ) {
                StoreHomeRoute(navDestinations = navDestinations)
            }

            /**
             * Like resolveRoute but with the tab given. For example, ("abc", 42, "c1", "offers",
             * false) gives
             * "stores/home/abc?mainStoreId=42&localCartId=c1&selectTab=offers&showDeliveryInfo=false".
             */
            override fun resolveTabRoute(
                storeSlug: String,
                mainStoreId: Long,
                localCartId: String,
                selectTab: String,
                showDeliveryInfo: Boolean,
            ): String =
                "stores/home/$storeSlug?mainStoreId=$mainStoreId&localCartId=$localCartId" +
                    "&selectTab=$selectTab&showDeliveryInfo=$showDeliveryInfo"
        }

        /**
         * Shares the storeSlug path segment with the detail route and adds a fixed "/info" suffix.
         * It takes a single string argument.
         */
        object StoreInfoNode : StoreHomeNavigationSubgraph.StoreInfoNavigationNode() {
            // Arguments are bound to the NavArgs properties in name order.
            override val arguments: List<NamedNavArgument> =
                StoresNavigationSubgraph.StoreHomeNavigationSubgraph.StoreInfoNavigationNode.NavArgs::class.members
                    .filter { it is KProperty1<*, *> }
                    .map { it as KProperty<*> }
                    .sortedWith(compareBy { it.name })
                    .let { properties ->
                        listOf(
                            navArgument(properties[0].name) { type = NavType.StringType },
                        )
                    }

            override val route: String get() = "stores/home/{storeSlug}/info"

            /**
             * Overrides the default so this screen is flagged to show no bottom bar.
             */
            override val hasBottomBar: Boolean get() = false

            @Composable
            override fun NavGraphBuilder.content(
                navController: NavController,
                navDestinations: Map<Class<out NavDestination>, NavDestination>,
                entry: NavBackStackEntry,
            ) {
                StoresRoute(navDestinations = navDestinations)
            }
        }
    }

    /**
     * The root graph's prefix. The deep link below also uses it as its URI pattern.
     */
    override val baseRoute: String get() = "stores"
    override val navigationNode: StoreHomeNode get() = StoreHomeNode
    /**
     * Marks this subgraph as the top-level stores graph, not a nested one.
     */
    override val root: Boolean get() = true
    override val startDestination: NavDestination get() = StoresListNode
    override val secondaryNode: StoresListNode get() = StoresListNode
    /**
     * Declared after baseRoute, but baseRoute is a getter, so it already returns "stores" while
     * this list is built.
     */
    override val deepLinks: List<NavDeepLink> = listOf(navDeepLink { uriPattern = this@StoresNavigation.baseRoute })
}
