/*
 * Registers a policies subgraph with one destination, PolicyNavigationNodeImpl, which is also its
 * start destination. The node takes a single page slug argument and is reached either through
 * routes made by buildRoute or through a set of page deep links. Its content calls showStoreHome
 * with the destination map.
 */
package ro.ixnenia.bringo.policies.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import app.legal.AnpcLink
import app.legal.ContactUsLink
import app.legal.ConsumersProtectionLink
import app.legal.CookiePolicyLink
import app.legal.CookiesPolicyLink
import app.legal.FaqLink
import app.legal.LegalNoticeLink
import app.legal.PrivacyPolicyLink
import app.legal.ReturnPolicyLink
import app.legal.SgrLink
import app.legal.TermsAndConditionsLink
import app.legal.TermsLink
import app.stores.ui.showStoreHome
import compose.navigation.NavDestination
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink

class PoliciesNavigationSubgraphImpl : PolicyNavigationBase() {

    override val baseRoute: String = "policies"

    override fun populateDestinations(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
        addDestination(node)
    }

    override val startDestination: NavDestination
        get() = node

    override val node: PolicyNavigationNodeImpl = PolicyNavigationNodeImpl

    object PolicyNavigationNodeImpl : NodeBuilder() {
        /**
         * The {pageSlug} placeholder must match the argument name derived below from NavArgs.
         */
        override val route: String = "policies/{pageSlug}"
        override val isSingleTop: Boolean = false

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: NavBackStackEntry,
        ) {
            showStoreHome(navDestinations)
        }

        /**
         * The slug is inserted as given with no encoding, so "terms" gives policies/terms.
         */
        override fun buildRoute(pageSlug: String): String {
            return "policies/$pageSlug"
        }

        /**
         * Twelve deep links lead to this one node; some link builders are passed as instances,
         * while others are created with 0 and applied to the builder inside a lambda.
         */
        override val deepLinks: List<NavDeepLink> = listOf(
            navDeepLink(TermsLink()),
            navDeepLink { TermsAndConditionsLink(0)(this) },
            navDeepLink { PrivacyPolicyLink(0)(this) },
            navDeepLink(FaqLink()),
            navDeepLink(AnpcLink()),
            navDeepLink(ConsumersProtectionLink()),
            navDeepLink { LegalNoticeLink(0)(this) },
            navDeepLink { ContactUsLink(0)(this) },
            navDeepLink { ReturnPolicyLink(0)(this) },
            navDeepLink(CookiesPolicyLink()),
            navDeepLink(CookiePolicyLink()),
            navDeepLink(SgrLink()),
        )

        // The argument name is taken from the first NavArgs property, sorted by name
        override val arguments: List<NamedNavArgument> = listOf(
            navArgument(
                NavArgs::class.members
                    .filter { it is KProperty1<*, *> }
                    .map { it as KProperty<*> }
                    .sortedBy { it.name }[0].name,
            ) {
                type = NavType.StringType
                // The page deep links (exampleapp://terms, ...) carry no slug.
                nullable = true
            },
        )

        /**
         * Its single property pageSlug is what the arguments list reads by reflection at index 0;
         * a new property whose name sorts before pageSlug would take index 0 and rename the
         * argument.
         */
        data class NavArgs(val pageSlug: String) {
            // The empty companion lets extensions be declared on NavArgs.Companion.
            companion object
        }
    }
}
