/*
 * Defines the onboarding navigation graph, rooted at the "onboarding" route and starting at the
 * auth screen. When the graph is built, populateDestinations looks up the destinations it depends
 * on by class in the shared destination map. It requires a ComposeDestination and an
 * AccountNavigationSubgraph and adds them alongside its own AuthDestination. If either lookup is
 * missing or has the wrong type, graph construction stops with an IllegalStateException.
 * AuthDestination renders the onboarding auth screen without a bottom bar.
 */
package app.onboarding

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.languages5.ComposeDestination
import compose.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import onboarding.auth.OnboardingAuthScreen
import ro.ixnenia.bringo.account.navigation.AccountNavigationSubgraph

internal class OnboardingSubgraph : OnboardingSubgraphBase() {
    override val baseRoute: String
        get() = "onboarding"

    override val startDestination: NavDestination
        get() = AuthDestination

    override fun populateDestinations(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
        // The as? cast means an entry of the wrong type fails the same way as a missing one,
        // through error().
        val cast = navDestinations[ComposeDestination::class.java].let { it as? ComposeDestination }
            ?: error("Unable to find '${ComposeDestination::class.java}' destination.")
        addDestination(cast)

        // The auth destination is added after ComposeDestination and before the nested account
        // subgraph.
        addDestination(AuthDestination)
        val castTypeCast = navDestinations[AccountNavigationSubgraph::class.java].let { it as? AccountNavigationSubgraph }
            ?: error("Unable to find '${AccountNavigationSubgraph::class.java}' destination.")
        // The account graph is nested as a subgraph, not added as a single destination.
        addSubgraph(castTypeCast)
    }

    /**
     * This singleton is also returned as startDestination, so it opens first when the onboarding
     * graph is entered.
     */
    object AuthDestination : OnboardingSubgraphBase.OnboardingDestinationBase() {
        override val route: String
            get() = "onboarding/auth"

        /**
         * Returning false hides the bottom bar while the auth screen is shown.
         */
        override val hasBottomBar: Boolean
            get() = false

        @Composable
        override fun NavGraphBuilder.content(
            navController: androidx.navigation.NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            backStackEntry: NavBackStackEntry,
        ): Unit {
            // The screen receives only the shared destination map; the controller and back-stack
            // entry are not passed on.
            OnboardingAuthScreen(
                navDestinations = navDestinations,
            )
        }
    }
}
