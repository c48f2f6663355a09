/*
 * Base subgraph defining the picker node type and its nullable selected-country argument holder.
 */
package ro.ixnenia.bringo.countries.navigation

import compose.navigation.NavNode
import compose.navigation.NavSubgraph

abstract class CountriesNavigationSubgraph : NavSubgraph() {

  abstract class CountryPickerNavigationNode : NavNode.NavigatorDestination() {
    data class NavArgs(val selectedCountry: String?) {
      companion object
    }
  }
}
