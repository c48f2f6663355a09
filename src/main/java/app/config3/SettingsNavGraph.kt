/*
 * Defines the settings navigation graph under the "settings" base route as five singleton
 * destinations, each pairing a fixed route string with a composable that renders one screen and
 * passes it the shared navDestinations map. None of the five requires authentication. The graph
 * starts at HomeDestination and exposes four of the destinations through the numbered option
 * getters. populateDestinations registers all five and then attaches the policy subgraph, which
 * must already be present in the map it receives.
 */
package app.config3

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.policies.screen.PolicyNavHost
import app.policies.screen.SettingsScreen
import app.settings.AnalyticsTrackingRoute
import app.settings.NotificationsPermissionRoute
import app.settings.SettingsNavHost
import compose.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import ro.ixnenia.bringo.policies.navigation.PolicyNavigationBase

class SettingsNavGraph : ConfigBase() {
  /**
   * Start destination of the graph; its content renders SettingsScreen and passes it the whole
   * destinations map.
   */
  object HomeDestination : QuinaryOptionBase() {
    override val route: String
      get() = "settings/home"

    override val requiresAuthentication: Boolean
      get() = false

    @Composable
    override fun NavGraphBuilder.content(
      navController: NavController,
      navDestinations: Map<Class<out NavDestination>, NavDestination>,
      entry: NavBackStackEntry,
    ) {
      SettingsScreen(navDestinations)
    }
  }

  object CookiePolicyDestination : SecondaryOptionBase() {
    override val route: String
      get() = "settings/cookie-policy-preference"

    override val requiresAuthentication: Boolean
      get() = false

    @Composable
    override fun NavGraphBuilder.content(
      navController: NavController,
      navDestinations: Map<Class<out NavDestination>, NavDestination>,
      entry: NavBackStackEntry,
    ) {
      SettingsNavHost(navDestinations)
    }
  }

  object NotificationsPermissionDestination : QuaternaryOptionBase() {
    override val route: String
      get() = "settings/notifications-permission"

    override val requiresAuthentication: Boolean
      get() = false

    @Composable
    override fun NavGraphBuilder.content(
      navController: NavController,
      navDestinations: Map<Class<out NavDestination>, NavDestination>,
      entry: NavBackStackEntry,
    ) {
      NotificationsPermissionRoute(navDestinations)
    }
  }

  object AnalyticsTrackingDestination : PrimaryOptionBase() {
    override val route: String
      get() = "settings/analytics-tracking-preference"

    override val requiresAuthentication: Boolean
      get() = false

    @Composable
    override fun NavGraphBuilder.content(
      navController: NavController,
      navDestinations: Map<Class<out NavDestination>, NavDestination>,
      entry: NavBackStackEntry,
    ) {
      AnalyticsTrackingRoute(navDestinations)
    }
  }

  object LanguagePreferenceDestination : TertiaryOptionBase() {
    override val route: String
      get() = "settings/language-preference"

    override val requiresAuthentication: Boolean
      get() = false

    @Composable
    override fun NavGraphBuilder.content(
      navController: NavController,
      navDestinations: Map<Class<out NavDestination>, NavDestination>,
      entry: NavBackStackEntry,
    ) {
      PolicyNavHost(navDestinations)
    }
  }

  override val baseRoute: String
    get() = "settings"

  override val startDestination: NavDestination
    get() = HomeDestination

  /**
   * Each option getter returns a fixed singleton object, so repeated calls always yield the same
   * instance.
   */
  override fun getPrimaryOption(): AnalyticsTrackingDestination = AnalyticsTrackingDestination

  override fun getSecondaryOption(): CookiePolicyDestination = CookiePolicyDestination

  override fun getTertiaryOption(): NotificationsPermissionDestination = NotificationsPermissionDestination

  override fun getQuaternaryOption(): LanguagePreferenceDestination = LanguagePreferenceDestination

  override fun populateDestinations(
    navDestinations: Map<Class<out NavDestination>, NavDestination>,
  ) {
    // The five destinations are added before the policy lookup, so they are already registered if
    // the check below throws.
    addDestination(HomeDestination)
    addDestination(CookiePolicyDestination)
    addDestination(NotificationsPermissionDestination)
    addDestination(AnalyticsTrackingDestination)
    addDestination(LanguagePreferenceDestination)

    // The lookup is keyed by class. A missing entry, or one that is not a PolicyNavigationBase,
    // becomes null through the safe cast. For example, if the map holds nothing under
    // PolicyNavigationBase::class.java, check throws IllegalStateException with a message naming
    // that class, and addSubgraph is never reached.
    val policyNavigation = navDestinations[PolicyNavigationBase::class.java] as? PolicyNavigationBase
    check(policyNavigation != null) {
      "Unable to find '${PolicyNavigationBase::class.java}' destination."
    }
    // After the check, policyNavigation is smart-cast to non-null, so it can be passed directly as
    // a subgraph of this graph.
    addSubgraph(policyNavigation)
  }
}
