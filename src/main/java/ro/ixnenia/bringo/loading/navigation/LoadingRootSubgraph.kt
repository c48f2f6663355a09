/*
 * Root navigation subgraph with a single home node as its start destination, which renders
 * LoadingScreen. The name of each nullable route argument is read by reflection from a NavArgs
 * data class. The home route hardcodes deepLink, so the property name and that route must stay in
 * step. populateDestinations needs a map that already holds the onboarding and stores subgraphs,
 * which it nests after the home node. buildDeepLink wraps any URI into a deepLink query parameter
 * on this subgraph's route.
 */
package ro.ixnenia.bringo.loading.navigation

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.core.net.toUri
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import app.annotations.RoutePattern
import app.loading.LoadingScreen
import app.onboarding.OnboardingSubgraphBase
import app.util3.encodeBase64
import compose.navigation.NavDestination
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import androidx.navigation.NavDeepLinkDslBuilder
import app.navigation.LoadingHomeDeepLink
import app.navigation.NavigationLambda
import ro.ixnenia.bringo.stores.navigation.StoresNavigationSubgraph

class LoadingRootSubgraph : LoadingNavigationSubgraph() {

    override val root: Boolean
        get() = true

    override val baseRoute: String
        get() = "loading"

    // The argument takes the name of the first NavArgs property in name order.
    override val arguments: List<NamedNavArgument> =
        listOf(
            navArgument(
                LoadingNavigationSubgraph.NavArgs::class.members
                    .filter { it is KProperty1<*, *> }
                    .map { it as KProperty<*> }
                    .sortedBy { it.name }[0].name,
            ) { nullable = true },
        )

    override val startDestination: NavDestination
        get() = HomeDestination

    /**
     * The subgraph-level deep link is configured by NavigationLambda, which is cast to the
     * navDeepLink builder type.
     */
    override val deepLinks: List<NavDeepLink> = listOf(
        navDeepLink(NavigationLambda(this, 0) as NavDeepLinkDslBuilder.() -> Unit),
    )

    override fun populateDestinations(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
        // The home node is added first, so the start destination named above exists before the
        // sibling subgraphs are attached.
        addDestination(node = HomeDestination)
        // Lookup is by exact class key. A missing or wrongly typed entry throws
        // IllegalStateException, so the graph is never built without onboarding.
        val onboarding = navDestinations[OnboardingSubgraphBase::class.java] as? OnboardingSubgraphBase
            ?: throw IllegalStateException("Unable to find '${OnboardingSubgraphBase::class.java}' destination.")
        addSubgraph(onboarding)
        // Same rule as the onboarding lookup: the stores subgraph must be in the map under its
        // exact class.
        val stores = navDestinations[StoresNavigationSubgraph::class.java] as? StoresNavigationSubgraph
            ?: throw IllegalStateException("Unable to find '${StoresNavigationSubgraph::class.java}' destination.")
        addSubgraph(stores)
    }

    override fun buildDeepLink(uri: Uri): Uri {
        // The whole URI string is encoded and carried as one deepLink value rather than as
        // separate query parts.
        val encodedDeepLinkUri = encodeBase64(10, uri.toString())
        val deepLinkQuery = listOf("deepLink=$encodedDeepLinkUri").joinToString("&")

        val path = route
        val query = deepLinkQuery.takeUnless { it.isBlank() }?.let { "?$it" } ?: ""
        return "exampleapp://$path$query".toUri()
    }

    /**
     * Only destination added directly by this subgraph. Its deepLink placeholder must match the
     * nullable argument declared below.
     */
    object HomeDestination : LoadingNavigationNode() {

        @get:RoutePattern
        override val route: String
            get() = "loading/home?deepLink={deepLink}"

        override val hasBottomBar: Boolean
            get() = false

        // The argument takes the name of the first NavArgs property in name order.
        override val arguments: List<NamedNavArgument> =
            listOf(
                navArgument(
                    LoadingNavigationSubgraph.LoadingNavigationNode.NavArgs::class.members
                        .filter { it is KProperty1<*, *> }
                        .map { it as KProperty<*> }
                        .sortedBy { it.name }[0].name,
                ) { nullable = true },
            )

        override val deepLinks: List<NavDeepLink> = listOf(
            navDeepLink(LoadingHomeDeepLink(this)),
        )

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: NavBackStackEntry,
        ) {
            // LoadingScreen receives the same destination map that populateDestinations used to
            // find the sibling subgraphs.
            LoadingScreen(navDestinations = navDestinations)
        }
    }
}
