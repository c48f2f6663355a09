/*
 * Each nested object is one destination: it fixes a route string under the base route, may declare
 * typed arguments and deep links, and supplies a composable content that reads its arguments from
 * the back stack entry and calls one screen, passing on the destination map. populateDestinations
 * registers all fifteen objects; being singletons, the same instances also answer startDestination
 * and the node getters. Routes with query arguments have builders (buildRoute, createRoute,
 * buildDeepLink) that must stay in step with their route pattern, or a built route will not match
 * its destination.
 */
package ro.ixnenia.bringo.loyalty.navigation

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink

import app.loyalty.LoyaltyViewModel
import app.loyalty.ui.AddEditLoyaltyCardRoute
import app.loyalty.ui.CardAction
import app.loyalty.ui.CardListContent
import app.loyalty.ui.ClientStatusRoute
import app.loyalty.ui.DeedsListScreen
import app.loyalty.ui.ExperiencesListScreen
import app.loyalty.ui.InvitesAddRoute
import app.loyalty.ui.InvitesInfoScreen
import app.loyalty.ui.InvitesRoute
import app.loyalty.ui.LoyaltyRoute
import app.loyalty.ui.PointsHistoryScreen
import app.loyalty.ui.PrizeRoute
import app.loyalty.ui.PromotionRoute
import app.loyalty.ui.SurprisesRoute
import app.loyalty.ui.VouchersSellableListScreen
import app.loyalty.ui.showLoyaltyScreen

import compose.navigation.NavDestination
import compose.navigation.NavNode

/**
 * Registers the loyalty screens under the "loyalty" base route: home, status, cards, points
 * history, the sellable vouchers, deeds, experiences, surprises and invites. Home is the start
 * destination. The "exampleapp://" deep links are the ones LoyaltyInteractorImpl builds.
 */
class LoyaltyNavigationSubgraphImpl : LoyaltyNavigationSubgraph() {

    /**
     * Every route below starts with this prefix followed by a slash.
     */
    override val baseRoute = "loyalty"

    /**
     * The navDestinations argument is not read here; each of the fifteen objects is passed to
     * addDestination exactly once.
     */
    override fun populateDestinations(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
        addDestination(HomeNode)
        addDestination(StatusNode)
        addDestination(ListNode)
        addDestination(LoyaltyRouteNodeI)
        addDestination(PointsHistoryNode)
        addDestination(VouchersSellableListNavigationNodeImpl)
        addDestination(SellableDetailNode)
        addDestination(DeedsListNode)
        addDestination(DetailNode)
        addDestination(ExperiencesListNode)
        addDestination(ExperienceDetailNode)
        addDestination(SurprisesListNode)
        addDestination(InvitesNode)
        addDestination(InviteAddNode)
        addDestination(InvitesInfoNode)
    }

    /**
     * A getter, but it returns the same HomeNode object on every read.
     */
    override val startDestination: NavDestination
        get() = HomeNode

    override fun getHomeNode() = InvitesNode

    /**
     * Overridden accessors, so code that holds only a LoyaltyNavigationSubgraph can still reach
     * the deed detail node.
     */
    override fun getDetailNode() = DetailNode

    /**
     * Same for the card list node.
     */
    override fun getListNode() = ListNode

    object HomeNode : HomeNavigationNode() {
        override val route = "loyalty/home"

        override val deepLinks: List<NavDeepLink> = listOf(navDeepLink { uriPattern = "exampleapp://loyalty/home" })

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            backStackEntry: NavBackStackEntry
        ) {
            // Only the destination map reaches the screen; navController and backStackEntry are
            // not used here.
            LoyaltyRoute(navDestinations)
        }
    }

    object StatusNode : NavNode.NavigatorDestination() {
        override val route = "loyalty/loyalty/status"

        /**
         * Built from route, so any change to route changes the deep link that outside callers must
         * use.
         */
        override val deepLinks: List<NavDeepLink> = listOf(navDeepLink { uriPattern = "exampleapp://$route" })

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            backStackEntry: NavBackStackEntry
        ) {
            ClientStatusRoute(navDestinations)
        }
    }

    /**
     * The user's loyalty cards; choosing one (or the add button) opens the add/edit card screen.
     */
    object ListNode : CardsNavigationNode() {
        /**
         * Declares no deep link of its own, unlike the home and status nodes.
         */
        override val route = "loyalty/cards/list"

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            backStackEntry: NavBackStackEntry
        ) {
            // hiltViewModel ties the view model to the current view-model store owner, which under
            // navigation-compose is this back stack entry.
            val viewModel: LoyaltyViewModel = hiltViewModel()
            // The delegate recomposes this content whenever cardsState emits a new value.
            val state by viewModel.cardsState.collectAsState()
            // A tap only submits AddEditCard with the card's id; the view model decides what
            // happens next.
            CardListContent(state) { card -> viewModel.submitAction(CardAction.AddEditCard(card.cardId)) }
        }
    }

    /**
     * Adds a card (cardId -1) or edits one; a vendor code and a scanned barcode may come along.
     */
    object LoyaltyRouteNodeI : LoyaltyAddEditCardNavigationNode() {
        /**
         * All three arguments are query parameters, so a route may leave any of them out.
         */
        override val route = "loyalty/cards/add?cardId={cardId}&vendorCode={vendorCode}&barcode={barcode}"

        /**
         * Because each argument has a default, a plain "loyalty/cards/add" still matches and
         * yields cardId -1 with empty vendorCode and barcode.
         */
        override val arguments: List<NamedNavArgument> = listOf(
            navArgument("cardId") { type = NavType.IntType; defaultValue = -1 },
            navArgument("vendorCode") { type = NavType.StringType; defaultValue = "" },
            navArgument("barcode") { type = NavType.StringType; defaultValue = "" },
        )

        /**
         * The placeholders in route carry over into the pattern, so a deep link can fill the same
         * three query values.
         */
        override val deepLinks: List<NavDeepLink> = listOf(navDeepLink { uriPattern = "exampleapp://$route" })

        /**
         * Example: buildRoute(12, "ABC", "590123") gives
         * "loyalty/cards/add?cardId=12&vendorCode=ABC&barcode=590123"; values are inserted exactly
         * as passed.
         */
        override fun buildRoute(cardId: Int, vendorCode: String, barcode: String) =
            "loyalty/cards/add?cardId=$cardId&vendorCode=$vendorCode&barcode=$barcode"

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            backStackEntry: NavBackStackEntry
        ) {
            // The arguments are not read here; only the destination map is passed on.
            AddEditLoyaltyCardRoute(navDestinations)
        }
    }

    object PointsHistoryNode : HistoryNavigationNode() {
        /**
         * No arguments and no deep link, so this screen opens only from a route built in the app.
         */
        override val route = "loyalty/pointsHistory"

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            backStackEntry: NavBackStackEntry
        ) {
            PointsHistoryScreen(navDestinations)
        }
    }

    /**
     * The vouchers and products sold for points of one promotion type ("your_offers",
     * "your_time"), on the available or the generated (bought) tab.
     */
    object VouchersSellableListNavigationNodeImpl : OffersNavigationNode() {
        /**
         * selectedTab carries a SellableListNavigation value string and promotionType the
         * promotion type text.
         */
        override val route = "loyalty/sellable/list?selectedTab={selectedTab}&promotionType={promotionType}"

        /**
         * Missing query values fall back to "available" and to an empty promotion type.
         */
        override val arguments: List<NamedNavArgument> = listOf(
            navArgument("selectedTab") { type = NavType.StringType; defaultValue = SellableListNavigation.AVAILABLE.value },
            navArgument("promotionType") { type = NavType.StringType; defaultValue = "" },
        )

        override val deepLinks: List<NavDeepLink> = listOf(navDeepLink { uriPattern = "exampleapp://$route" })

        /**
         * value is the exact text stored in the selectedTab query parameter and matched back in
         * content.
         */
        enum class SellableListNavigation(val value: String) {
            AVAILABLE("available"),
            GENERATED("generated");
        }

        /**
         * Example: createRoute("your_time", GENERATED) gives
         * "loyalty/sellable/list?selectedTab=generated&promotionType=your_time".
         */
        fun createRoute(promotionType: String, selectedTab: SellableListNavigation) =
            "loyalty/sellable/list?selectedTab=${selectedTab.value}&promotionType=$promotionType"

        fun buildDeepLink(promotionType: String): Uri =
            Uri.parse("exampleapp://" + createRoute(promotionType, SellableListNavigation.AVAILABLE))

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            backStackEntry: NavBackStackEntry
        ) {
            // arguments is a nullable Bundle, hence the safe calls below.
            val args = backStackEntry.arguments
            val tab = args?.getString("selectedTab")
            // An unknown tab text such as "bought" matches no entry and falls back to AVAILABLE; a
            // missing promotion type becomes "".
            VouchersSellableListScreen(
                promotionType = args?.getString("promotionType") ?: "",
                selectedTab = SellableListNavigation.entries.firstOrNull { it.value == tab }
                    ?: SellableListNavigation.AVAILABLE,
                navDestinations = navDestinations,
                entry = backStackEntry
            )
        }
    }

    object SellableDetailNode : VoucherSellableDetailNavigationNode() {
        /**
         * Same "?id={id}" shape as the two other detail nodes, so only the path segment tells them
         * apart.
         */
        override val route = "loyalty/sellable/detail?id={id}"

        /**
         * The argument has no default value, so any route to this node must supply an id.
         */
        override val arguments: List<NamedNavArgument> = listOf(navArgument("id") { type = NavType.LongType })

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            backStackEntry: NavBackStackEntry
        ) {
            // The elvis operator covers only a null Bundle; getLong itself returns 0 when the key
            // is absent.
            PromotionRoute(backStackEntry.arguments?.getLong("id") ?: 0L, navDestinations)
        }
    }

    object DeedsListNode : StampsNavigationNode() {
        override val route = "loyalty/deeds/list"

        override val deepLinks: List<NavDeepLink> = listOf(navDeepLink { uriPattern = "exampleapp://$route" })

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            backStackEntry: NavBackStackEntry
        ) {
            DeedsListScreen(navDestinations)
        }
    }

    object DetailNode : DeedDetailNavigationNode() {
        /**
         * Deed detail, keyed by a required Long id in the query.
         */
        override val route = "loyalty/deeds/detail?id={id}"

        override val arguments: List<NamedNavArgument> = listOf(navArgument("id") { type = NavType.LongType })

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            backStackEntry: NavBackStackEntry
        ) {
            // As with the other detail nodes, 0L stands in when no arguments Bundle is present.
            showLoyaltyScreen(backStackEntry.arguments?.getLong("id") ?: 0L, navDestinations)
        }
    }

    object ExperiencesListNode : RewardsNavigationNode() {
        override val route = "loyalty/experiences/list"

        override val deepLinks: List<NavDeepLink> = listOf(navDeepLink { uriPattern = "exampleapp://$route" })

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            backStackEntry: NavBackStackEntry
        ) {
            ExperiencesListScreen(navDestinations)
        }
    }

    object ExperienceDetailNode : ExperienceDetailNavigationNode() {
        /**
         * Experience detail, keyed by a required Long id in the query.
         */
        override val route = "loyalty/experiences/detail?id={id}"

        override val arguments: List<NamedNavArgument> = listOf(navArgument("id") { type = NavType.LongType })

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            backStackEntry: NavBackStackEntry
        ) {
            // The id is read with getLong and passed to PrizeRoute together with the destination
            // map.
            PrizeRoute(backStackEntry.arguments?.getLong("id") ?: 0L, navDestinations)
        }
    }

    object SurprisesListNode : BenefitsNavigationNode() {
        override val route = "loyalty/surprises/list"

        override val deepLinks: List<NavDeepLink> = listOf(navDeepLink { uriPattern = "exampleapp://$route" })

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            backStackEntry: NavBackStackEntry
        ) {
            SurprisesRoute(navDestinations)
        }
    }

    object InvitesNode : NavNode.NavigatorDestination() {
        /**
         * Parent path of the two invite nodes below, but registered as a separate destination.
         */
        override val route = "loyalty/invites"

        override val deepLinks: List<NavDeepLink> = listOf(navDeepLink { uriPattern = "exampleapp://$route" })

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            backStackEntry: NavBackStackEntry
        ) {
            InvitesRoute(navDestinations)
        }
    }

    object InviteAddNode : NavNode.NavigatorDestination() {
        /**
         * No deep link, so it opens only by in-app navigation.
         */
        override val route = "loyalty/invites/invite"

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            backStackEntry: NavBackStackEntry
        ) {
            InvitesAddRoute(navDestinations)
        }
    }

    object InvitesInfoNode : NavNode.NavigatorDestination() {
        /**
         * No deep link and no arguments; the screen gets only the destination map.
         */
        override val route = "loyalty/invites/info"

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            backStackEntry: NavBackStackEntry
        ) {
            InvitesInfoScreen(navDestinations)
        }
    }
}
