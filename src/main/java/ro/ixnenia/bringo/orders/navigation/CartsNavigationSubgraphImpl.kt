/*
 * Builds the carts navigation graph. The root graph sits under "carts" and starts at the carts
 * list screen. It holds a shared-info dialog and a modal flash-cart info page, and nests a
 * "carts/cart" subgraph for the cart, checkout, delivery scheduling, order completion and
 * meal-card screens. Each node supplies a route template, named arguments built from its NavArgs
 * property names sorted alphabetically, and a composable that reads those arguments from its back
 * stack entry and hands them to a screen. The delivery-scheduling and meal-card screens look up
 * the checkout entry on the back stack and share the CheckoutViewModel scoped to it, so they pop
 * themselves when no checkout entry is present.
 */
package ro.ixnenia.bringo.orders.navigation

import app.permissions.ui.SwitchingCallback
import androidx.navigation.NavDeepLinkDslBuilder
import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import routing.RouteTemplate
import app.orders.cart.CartItemActionsScreen
import app.orders.cart.MealTicketCardPicker
import app.orders.data.CheckoutViewModel
import app.orders.ui.CartInstructionsRoute
import app.orders.ui.cartRoute
import app.orders.ui.CheckoutCompleteScreen
import app.orders.ui.CheckoutScreen
import app.orders.ui.FlashCartInfo
import app.orders.ui.ShippingSlotsSection
import app.orders.ui.setupNavigation
import compose.navigation.NavDestination
import compose.navigation.NavNode
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1

/**
 * Root carts graph: it declares itself as root, uses "carts" as its base route and registers its
 * destinations and nested subgraph in populateDestinations.
 */
class CartsNavigationSubgraphImpl : CartsNavigationSubgraph() {


    /**
     * The navDestinations map is not read here; registration goes carts screen, shared info
     * dialog, flash-cart info, then the nested cart subgraph.
     */
    override fun populateDestinations(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
        addDestination(CartsScreenNodeImpl)
        addDestination(SharedInfoNodeImpl)
        addDestination(FlashCartInfoNavigationNodeImpl)
        addSubgraph(CartNavigationSubgraphImpl)
    }

    override val startDestination: NavDestination get() = CartsScreenNodeImpl

    /**
     * Modal flash-cart info page keyed by a store id and a store slug.
     */
    object FlashCartInfoNavigationNodeImpl : NavNode.ArgsDestination() {
        override val arguments: List<NamedNavArgument> =
            NavArgs::class.members
                .filter { it is KProperty1<*, *> }
                .map { it as KProperty<*> }
                .sortedBy { it.name }
                .let { properties ->
                    listOf(
                        navArgument(properties[0].name) { type = NavType.LongType },
                        navArgument(properties[1].name) { type = NavType.StringType },
                    )
                }

        override val route: String
            get() = "carts/flashCartInfo?storeId={storeId}&storeSlug={storeSlug}"

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: NavBackStackEntry
        ) {
            // Bundle.getLong returns 0 when storeId is absent and a null slug becomes an empty
            // string; the double-bang throws only if the entry has no argument bundle at all. The
            // store id is passed on as the shipment id.
            val storeId = entry.arguments!!.getLong("storeId")
            val storeSlug = entry.arguments!!.getString("storeSlug") ?: ""
            FlashCartInfo(shipmentId = storeId, storeSlug = storeSlug)
        }

        /**
         * Shown as a modal whose dialog is not held to the platform's default width.
         */
        override fun isModal(): Boolean = true

        override val dialogProperties: DialogProperties
            get() = DialogProperties(usePlatformDefaultWidth = false)

        /**
         * Only the property names of this class are used, through reflection in arguments; it is
         * not constructed anywhere in this graph.
         */
        data class NavArgs(
            val storeId: Long,
            val storeSlug: String
        ) {
            companion object
        }
    }

    override val root: Boolean
        get() = true

    override val baseRoute: String get() = "carts"

    /**
     * Returns the same object that populateDestinations registers with addSubgraph.
     */
    override fun getCartNavigationSubgraph() = cartSubgraph

    val cartSubgraph = CartNavigationSubgraphImpl

    /**
     * Nested cart graph under "carts/cart", starting at the cart screen and holding checkout and
     * the screens that depend on it.
     */
    object CartNavigationSubgraphImpl : CartsNavigationSubgraph.CartNavigationSubgraph() {
        /**
         * Inside the builder block baseRoute resolves to this subgraph's own "carts/cart", so the
         * graph can be entered through that bare pattern; it is a getter, so its value is ready
         * while this list is initialised.
         */
        override val deepLinks: List<NavDeepLink> = listOf(
            navDeepLink { uriPattern = baseRoute }
        )

        override fun populateDestinations(
            navDestinations: Map<Class<out NavDestination>, NavDestination>
        ) {
            addDestination(CartScreenNodeImpl)
            addDestination(CheckoutNavigationNodeImpl)
            addDestination(ScheduleDeliveryNodeImpl)
            addDestination(CheckoutCompleteNodeImpl)
            addDestination(MealCardPickerNodeImpl)
            addDestination(MealCardSettingsNodeImpl)
        }

        /**
         * Order confirmation page shown after checkout.
         */
        object CheckoutCompleteNodeImpl : NavNode.ArgsDestination() {

            override fun isModal(): Boolean = false

            /**
             * Sorting gives orderId before vendorName, so orderId is the required Long and
             * vendorName an optional String that stays null when the route leaves it out.
             */
            override val arguments: List<NamedNavArgument> =
                NavArgs::class.members
                    .filter { it is KProperty1<*, *> }
                    .map { it as KProperty<*> }
                    .sortedBy { it.name }
                    .let { properties ->
                        listOf(
                            navArgument(properties[0].name) { type = NavType.LongType },
                            navArgument(properties[1].name) {
                                type = NavType.StringType
                                nullable = true
                                defaultValue = null
                            },
                        )
                    }

            override val route: String
                get() = "carts/cart/checkout/complete?orderId={orderId}&vendorName={vendorName}"

            @Composable
            override fun NavGraphBuilder.content(
                navController: NavController,
                navDestinations: Map<Class<out NavDestination>, NavDestination>,
                entry: NavBackStackEntry
            ) {
                // The arguments are not read here; CheckoutCompleteScreen receives only the
                // destination map.
                CheckoutCompleteScreen(navDestinations)
            }

            data class NavArgs(
                val orderId: Long,
                val vendorName: String? = null
            ) {
                companion object
            }

        }

        /**
         * Meal-card settings screen that edits state held by the checkout screen's view model.
         */
        object MealCardSettingsNodeImpl : NavNode.NavigatorDestination() {
            override fun isModal(): Boolean = false

            @SuppressLint("RestrictedApi")
            @Composable
            override fun NavGraphBuilder.content(
                navController: NavController,
                navDestinations: Map<Class<out NavDestination>, NavDestination>,
                entry: NavBackStackEntry
            ) {
                // The comparison is against the checkout route template, which is what a
                // destination's route holds, not a filled-in URL. Because remember has no keys,
                // the lookup runs once for this composition, so a checkout entry pushed later is
                // not picked up.
                val backStackEntry = remember {
                    navController.currentBackStack.value.find { backStackEntry -> backStackEntry.destination.route == CheckoutNavigationNodeImpl.route }
                }
                if (backStackEntry != null) {
                    // Scoping hiltViewModel to the checkout entry returns the CheckoutViewModel
                    // instance stored on that entry, so changes made here show up on checkout.
                    val viewModel = hiltViewModel<CheckoutViewModel>(backStackEntry)
                    CartItemActionsScreen(viewModel)
                } else {
                    // With no checkout entry there is no view model to share, so the screen
                    // removes itself; keying the effect on entry makes the pop run once rather
                    // than on every recomposition.
                    LaunchedEffect(entry) {
                        navController.popBackStack()
                    }
                }
            }

            override val route: String = "carts/cart/checkout/mealCard/settings"

        }

        /**
         * Meal ticket card picker; it uses the same checkout lookup and pop fallback as the
         * settings screen, and it also passes its own entry to the picker.
         */
        object MealCardPickerNodeImpl : NavNode.NavigatorDestination() {
            override fun isModal(): Boolean = false

            @SuppressLint("RestrictedApi")
            @Composable
            override fun NavGraphBuilder.content(
                navController: NavController,
                navDestinations: Map<Class<out NavDestination>, NavDestination>,
                entry: NavBackStackEntry
            ) {
                val backStackEntry = remember {
                    navController.currentBackStack.value.find { backStackEntry -> backStackEntry.destination.route == CheckoutNavigationNodeImpl.route }
                }
                if (backStackEntry != null) {
                    val viewModel = hiltViewModel<CheckoutViewModel>(backStackEntry)
                    MealTicketCardPicker(entry, viewModel)
                } else {
                    LaunchedEffect(entry) {
                        navController.popBackStack()
                    }
                }

            }

            override val route: String
                get() = "carts/cart/checkout/mealCard/picker"

        }

        override val baseRoute: String get() = "carts/cart"

        /**
         * Checkout screen; its back stack entry owns the CheckoutViewModel that the scheduling and
         * meal-card screens find by matching this route.
         */
        object CheckoutNavigationNodeImpl : NavNode.NavigatorDestination() {
            override fun isModal(): Boolean = false

            @Composable
            override fun NavGraphBuilder.content(
                navController: NavController,
                navDestinations: Map<Class<out NavDestination>, NavDestination>,
                entry: NavBackStackEntry
            ) {
                println("xxx multiCarts CheckoutNavigationNodeImpl ${entry.arguments}")
                // Missing values fall back to 0 and an empty string; the entry is passed so
                // CheckoutScreen can scope state to it.
                val mainStoreId = entry.arguments!!.getLong("mainStoreId")
                val localCartId = entry.arguments!!.getString("localCartId") ?: ""
                CheckoutScreen(mainStoreId, localCartId, navDestinations, entry)
            }

            /**
             * Names come from the cart node's NavArgs, not from this object's own NavArgs, and
             * only the first two sorted properties are used: index 0 as String and index 1 as
             * Long. For this route's placeholders, localCartId sorts before mainStoreId, which
             * fits that order.
             */
            override val arguments: List<NamedNavArgument> =
                CartsNavigationSubgraph.CartNavigationSubgraph.CartNavigationNode.NavArgs::class.members
                    .filter { it is KProperty1<*, *> }
                    .map { it as KProperty<*> }
                    .sortedBy { it.name }
                    .let { properties ->
                        listOf(
                            navArgument(properties[0].name) { type = NavType.StringType },
                            navArgument(properties[1].name) { type = NavType.LongType },
                        )
                    }

            @get:RouteTemplate
            override val route: String
                get() = "carts/cart/checkout?mainStoreId={mainStoreId}&localCartId={localCartId}"

            /**
             * Lists the two route parameters; sorted by name they give localCartId, then
             * mainStoreId.
             */
            data class NavArgs(
                val mainStoreId: Long,
                val localCartId: String
            ) {
                companion object
            }
        }


        override val startDestination: NavDestination get() = CartScreenNodeImpl

        /**
         * Start screen of the cart subgraph, showing one cart picked by main store id and local
         * cart id.
         */
        object CartScreenNodeImpl : CartsNavigationSubgraph.CartNavigationSubgraph.CartNavigationNode() {

            @Composable
            override fun NavGraphBuilder.content(
                navController: NavController,
                navDestinations: Map<Class<out NavDestination>, NavDestination>,
                entry: NavBackStackEntry
            ) {
                // Missing ids fall back to 0 and an empty string; newlyCreatedFlash has a false
                // default in arguments, and its value decides whether the cart opens with its
                // dialog shown.
                val mainStoreId = entry.arguments!!.getLong("mainStoreId")
                val localCartId = entry.arguments!!.getString("localCartId") ?: ""
                cartRoute(
                    navDestinations = navDestinations,
                    activeCartId = mainStoreId,
                    localCartId = localCartId,
                    isDialogShown = entry.arguments!!.getBoolean("newlyCreatedFlash")
                )
                println("xxx multicarts CartScreen: args:${entry.arguments}")
            }

            /**
             * The builder block comes from a SwitchingCallback given this node, cast to the lambda
             * type navDeepLink expects.
             */
            override val deepLinks: List<NavDeepLink> = listOf(
                navDeepLink(SwitchingCallback(this, 1) as NavDeepLinkDslBuilder.() -> Unit)
            )

            // Arguments are named after the NavArgs properties, sorted by name.
            override val arguments: List<NamedNavArgument> =
                CartsNavigationSubgraph.CartNavigationSubgraph.CartNavigationNode.NavArgs::class.members
                    .filter { it is KProperty1<*, *> }
                    .map { it as KProperty<*> }
                    .sortedBy { it.name }
                    .let { properties ->
                        listOf(
                            navArgument(properties[0].name) {
                                type = NavType.StringType
                                defaultValue = ""
                            },
                            navArgument(properties[1].name) { type = NavType.LongType },
                            navArgument(properties[2].name) {
                                type = NavType.BoolType
                                defaultValue = false
                            },
                            navArgument(properties[3].name) { type = NavType.StringType },
                        )
                    }

            @get:RouteTemplate
            override val route: String
                get() = "carts/cart?storeSlug={storeSlug}&mainStoreId={mainStoreId}&localCartId={localCartId}&newlyCreatedFlash={newlyCreatedFlash}"

            /**
             * Fills the template with the values exactly as given, with no encoding. For example,
             * ("fresh", 42, "abc", true) gives
             * "carts/cart?storeSlug=fresh&mainStoreId=42&localCartId=abc&newlyCreatedFlash=true".
             */
            fun createRoute(
                storeSlug: String,
                mainStoreId: Long,
                localCartId: String,
                newlyCreatedFlash: Boolean
            ): String =
                "carts/cart?storeSlug=$storeSlug&mainStoreId=$mainStoreId&localCartId=$localCartId&newlyCreatedFlash=$newlyCreatedFlash"

        }

        /**
         * Delivery slot picker that shares checkout's view model in the same way as the meal-card
         * screens.
         */
        object ScheduleDeliveryNodeImpl : NavNode.ArgsDestination() {
            override fun isModal(): Boolean = false

            @SuppressLint("RestrictedApi")
            @Composable
            override fun NavGraphBuilder.content(
                navController: NavController,
                navDestinations: Map<Class<out NavDestination>, NavDestination>,
                entry: NavBackStackEntry
            ) {
                val backStackEntry = remember {
                    navController.currentBackStack.value.find { backStackEntry -> backStackEntry.destination.route == CheckoutNavigationNodeImpl.route }
                }
                if (backStackEntry != null) {
                    val viewModel = hiltViewModel<CheckoutViewModel>(backStackEntry)
                    ShippingSlotsSection(viewModel)
                } else {
                    LaunchedEffect(entry) {
                        navController.popBackStack()
                    }
                }

            }

            /**
             * A single argument: the first sorted NavArgs property, dateStart, as a nullable
             * String with no default.
             */
            override val arguments: List<NamedNavArgument> = listOf(
                navArgument(
                    NavArgs::class.members
                        .filter { it is KProperty1<*, *> }
                        .map { it as KProperty<*> }
                        .sortedBy { it.name }[0].name
                ) {
                    type = NavType.StringType
                    nullable = true
                }
            )

            /**
             * The query key is selectedIntervalStart, while the placeholder, and so the argument,
             * is named dateStart; content does not read the value.
             */
            override val route: String
                get() = "carts/cart/scheduleDelivery?selectedIntervalStart={dateStart}"

            data class NavArgs(
                val dateStart: String?
            ) {
                companion object
            }

        }

    }

    /**
     * Start destination of the root graph; its content only hands the destination map to
     * setupNavigation.
     */
    object CartsScreenNodeImpl : CartsNavigationSubgraph.CartsNavigationNodeBase() {

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: NavBackStackEntry
        ) {
            setupNavigation(navDestinations)


        }

        /**
         * The pattern is this node's own route, so the carts list can be opened by that path.
         */
        override val deepLinks: List<NavDeepLink> = listOf(
            navDeepLink { uriPattern = route }
        )

        override val route: String
            get() = "carts/carts"
    }

    /**
     * Instructions dialog for shared carts, shown without the platform's default width limit.
     */
    object SharedInfoNodeImpl : CartsNavigationSubgraph.CartsNavigationDialogBase() {
        override fun isModal(): Boolean = false

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: NavBackStackEntry
        ) {
            CartInstructionsRoute(navDestinations)
        }

        /**
         * The pattern is this route prefixed with the app's custom URI scheme, unlike the other
         * deep links here, which use bare paths.
         */
        override val deepLinks: List<NavDeepLink> = listOf(
            navDeepLink { uriPattern = "exampleapp://$route" }
        )

        override val route: String
            get() = "carts/shared/info"

        override val dialogProperties: DialogProperties
            get() = DialogProperties(usePlatformDefaultWidth = false)

    }

}
