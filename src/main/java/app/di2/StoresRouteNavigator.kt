/*
 * Sets the NavOptions for a move to the stores tab. It launches single-top, restores state only
 * when the back stack is not kept, and pops up to a stores route with inclusive equal to
 * keepBackStack.
 */
package app.di2

import androidx.navigation.NavOptionsBuilder
import ro.ixnenia.bringo.stores.navigation.StoresNavigationSubgraph

/** Lambda wrapper for stores navigation route building. */
internal class StoresRouteNavigator(
	private val keepBackStack: Boolean,
	private val routeArgs: Pair<*, *>?,
	private val destinations: Map<Class<*>, Any>
) : Function1<NavOptionsBuilder, Unit> {

	override fun invoke(navigate: NavOptionsBuilder) {
		navigate.launchSingleTop = true
		// For example, keepBackStack true gives restoreState false and an inclusive pop that still
		// saves state.
		navigate.restoreState = !keepBackStack

		// With route arguments the pop target is the store home route pattern, otherwise it is the
		// stores list. Either branch throws IllegalStateException when destinations has no
		// StoresNavigationSubgraph entry.
		val route = if (routeArgs != null) {
			val destination = destinations[StoresNavigationSubgraph::class.java] as? StoresNavigationSubgraph
				?: throw IllegalStateException(
					"Unable to find '${StoresNavigationSubgraph::class.java}' destination."
				)
			destination.navigationNode
			"stores/home/{storeSlug}?mainStoreId={mainStoreId}&localCartId={localCartId}&selectTab={selectTab}&showDeliveryInfo={showDeliveryInfo}"
		} else {
			val destination = destinations[StoresNavigationSubgraph::class.java] as? StoresNavigationSubgraph
				?: throw IllegalStateException(
					"Unable to find '${StoresNavigationSubgraph::class.java}' destination."
				)
			destination.secondaryNode
			"stores/list"
		}

		navigate.popUpTo(route, PopUpToInclusive(keepBackStack))
	}
}
