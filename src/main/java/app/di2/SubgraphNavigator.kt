/*
 * Pops the back stack up to the route of the stores subgraph's navigation node, using
 * PopUpToOptions(1). It throws IllegalStateException when destinations lacks a
 * StoresNavigationSubgraph entry or holds a value of another type under that key.
 */
package app.di2

import androidx.navigation.NavOptionsBuilder
import navoptions.PopUpToOptions
import ro.ixnenia.bringo.stores.navigation.StoresNavigationSubgraph

/** Lambda wrapper that pops up to the stores subgraph. */
internal class SubgraphNavigator(
	private val destinations: Map<Class<*>, Any>
) : Function1<NavOptionsBuilder, Unit> {

	override fun invoke(navigate: NavOptionsBuilder) {
		val destination = destinations[StoresNavigationSubgraph::class.java] as? StoresNavigationSubgraph
			?: throw IllegalStateException(
				"Unable to find '${StoresNavigationSubgraph::class.java}' destination."
			)

		navigate.popUpTo(
			destination.navigationNode.route(),
			PopUpToOptions(1)
		)
	}
}
