/*
 * Wires the campaigns subgraph into Compose navigation with two destinations under the campaigns
 * base route: a campaign detail screen reached by a path slug or a deep link, and a list screen
 * with an optional storeType query. Each node declares its route, its named arguments and a
 * content function. That function pulls the arguments off the back-stack entry and passes them,
 * with the destination map, to the screen composable.
 */
package ro.ixnenia.bringo.campaigns.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navDeepLink
import androidx.navigation.navArgument
import compose.navigation.NavDestination
import compose.navigation.NavNode
import routing.RouteTemplate
import app.stores.screens.CampaignDetailScreen
import app.stores.screens.CampaignsListScreen

public class CampaignsNavigationSubgraphImpl : CampaignsNavigationSubgraph() {

    public override val baseRoute: String
        get() = "campaigns"

    /**
     * Registers both destination objects, and the map parameter is not read here.
     */
    public override fun populateDestinations(navDestinations: Map<Class<out NavDestination>, NavDestination>): Unit {
        addDestination(CampaignDetailScreenNodeImpl)
        addDestination(CampaignsListScreenNavigationNodeImpl)
    }

    public override val startDestination: NavDestination get() = CampaignDetailScreenNodeImpl

    public object CampaignDetailScreenNodeImpl : CampaignDetailScreenNavigationNode() {
        public override val deepLinks: List<androidx.navigation.NavDeepLink> = listOf(
            navDeepLink { uriPattern = "exampleapp://$route" },
        )

        // The argument is named after the first NavArgs property in alphabetical order.
        public override val arguments: List<NamedNavArgument> = listOf(
            navArgument(
                CampaignDetailScreenNavigationNode.NavArgs::class.members
                    .filterIsInstance<KProperty1<*, *>>()
                    .map { it as KProperty<*> }
                    .sortedBy { it.name }[0]
                    .name,
            ) {
                // The sorted list has the single entry campaignSlug, so this declares a required
                // argument that matches the route placeholder.
                nullable = false
            },
        )

        /**
         * The {campaignSlug} placeholder must keep the name that the arguments list and content
         * both use.
         */
        @get:RouteTemplate
        public override val route: String
            get() = "campaigns/campaign/{campaignSlug}"

        public override val isFullScreen: Boolean
            get() = false

        @Composable
        public override fun NavGraphBuilder.content(
            navController: androidx.navigation.NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: NavBackStackEntry,
        ) {
            // The slug is read by key and cast to String, so it must be present in the entry's
            // arguments.
            CampaignDetailScreen(
                entry.arguments?.get("campaignSlug") as String,
                navDestinations,
                entry,
            )
        }
    }

    public object CampaignsListScreenNavigationNodeImpl : NavNode.NavigatorDestination() {
        // The argument is named after the storeType placeholder in the route.
        public override val arguments: List<NamedNavArgument> = listOf(
            navArgument(
                "storeType",
            ) {
// Nullable because the storeType query parameter may be left out of the route.
nullable = true
            },
        )

        public override val route: String
            get() = "campaigns/list?storeType={storeType}"

        @Composable
        public override fun NavGraphBuilder.content(
            navController: androidx.navigation.NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: NavBackStackEntry,
        ) {
            // A missing storeType reaches the screen as an empty string rather than null.
            CampaignsListScreen(
                entry.arguments?.getString("storeType") ?: "",
                navDestinations,
                entry,
            )
        }

        /**
         * This nested class shadows the outer NavArgs inside this object.
         */
        data class NavArgs(
            public val storeName: String,
        ) {
            companion object
        }
    }
}
