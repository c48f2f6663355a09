/*
 * Handles UI events from the loyalty badge: the benefits-open event turns into navigation, and
 * every other event goes on to the view model.
 */
package app.loyalty.ui3

import app.loyalty.BenefitsViewModel
import app.loyalty.ui.Destination
import app.ui.lazylist.UiEvent
import ro.ixnenia.bringo.loyalty.navigation.LoyaltyNavigationSubgraph

class LoyaltyNavigationAction(
  private val viewModel: BenefitsViewModel,
  private val destinations: Map<Class<*>, Any>
) : Function1<UiEvent, Unit> {

  override fun invoke(action: UiEvent) {
    when {
      action == Destination.BenefitsOpen -> {
        // The subgraph comes from the destinations map keyed by class; a missing entry or one of
        // another type throws IllegalStateException.
        val navigationNodeBase: LoyaltyNavigationSubgraph =
          destinations[LoyaltyNavigationSubgraph::class.java] as? LoyaltyNavigationSubgraph
            ?: throw IllegalStateException("Unable to find '${LoyaltyNavigationSubgraph::class.java}' destination.")
        viewModel.navigate(
          navigationNodeBase.route,
          StoresListNavigation(destinations)
        )
      }

      else -> {
        viewModel.submitAction(action)
      }
    }
  }
}
