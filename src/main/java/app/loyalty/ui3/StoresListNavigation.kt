/*
 * Builds navigation options that pop the back stack to the stores list while keeping that entry.
 */
package app.loyalty.ui3

import androidx.navigation.NavOptionsBuilder
import ro.ixnenia.bringo.stores.navigation.StoresNavigationSubgraph

class StoresListNavigation(private val destinations: Map<Class<*>, Any>) :
  Function1<NavOptionsBuilder, Unit> {
  override fun invoke(builder: NavOptionsBuilder) {
    // Throws IllegalStateException when destinations lack a StoresNavigationSubgraph entry, before
    // any options are set.
    val navigationNodeBase: StoresNavigationSubgraph =
      destinations[StoresNavigationSubgraph::class.java] as? StoresNavigationSubgraph
        ?: throw IllegalStateException("Unable to find '${StoresNavigationSubgraph::class.java}' destination.")
    navigationNodeBase.secondaryNode
    builder
      .popUpTo("stores/list", PopUpToOptions(0))
  }
}
