/*
 * Declares the "countries" navigation subgraph, whose single destination, the country picker, is
 * also its start destination. When destinations are populated, only the picker is added, and its
 * content renders CountriesRoute from the destination map and back-stack entry. The picker is a
 * full-screen, non-dialog destination that takes one route argument.
 */
package ro.ixnenia.bringo.countries.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import compose.navigation.NavDestination
import countries.ui.CountriesRoute
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navArgument
import ro.ixnenia.bringo.countries.navigation.CountriesNavigationSubgraph.CountryPickerNavigationNode.NavArgs

internal class CountriesGraph : CountriesNavigationSubgraph() {
  /**
   * Shared prefix of the picker route, which begins with "countries/".
   */
  override val baseRoute: String get() = "countries"
  override val startDestination: NavDestination get() = CountryPickerDestination

  override fun populateDestinations(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
    addDestination(CountryPickerDestination)
  }

  /**
   * As an object, one instance serves as both startDestination and the added destination.
   */
  object CountryPickerDestination : CountryPickerNavigationNode() {
    @Composable
    override fun NavGraphBuilder.content(
      navController: NavController,
      navDestinations: Map<Class<out NavDestination>, NavDestination>,
      entry: NavBackStackEntry
    ) {
      // Hands CountriesRoute the whole destination map and this back-stack entry.
      CountriesRoute(navDestinations, entry)
    }

    /**
     * The argument declared below is named after the placeholder in this route.
     */
    override val route: String get() = "countries/picker/{selectedCountryIso2}"
    override val isDialog: Boolean get() = false
    // A picker, as the language one: it hides the navigation bar.
    override val hasBottomBar: Boolean get() = false

    // The argument is named after the route placeholder
    override val arguments: List<NamedNavArgument> = listOf(
      navArgument(
        "selectedCountryIso2"
      ) {}
    )
  }
}
