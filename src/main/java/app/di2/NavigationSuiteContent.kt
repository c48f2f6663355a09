/*
 * Fills a NavigationSuiteScope with one entry per visible navigation item. Loyalty subgraph items
 * are dropped unless showLoyalty is set. Each remaining item is rebuilt with badge text,
 * visibility and color providers tied to the shared badge states. Each item is then registered
 * with its selected flag, a StoreNavigationAction click handler, its icon and label, and the
 * shared colors.
 */
package app.di2

import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteItemColors
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import components.NavigationItemLambda
import app.logging2.Logger2
import navbar.NavigationItem
import ro.ixnenia.bringo.loyalty.navigation.LoyaltyNavigationSubgraph

/** Lambda wrapper that adds navigation items to the NavigationSuiteScope. */
internal class NavigationSuiteContent(
	private val items: List<NavigationItem>,
	private val showLoyalty: Boolean,
	private val storesBadge: State<Int>,
	private val homeBadge: State<String?>,
	private val cartBadge: State<String?>,
	private val currentDestination: NavDestination?,
	private val storeRouteArgs: State<Pair<*, *>?>,
	private val navController: androidx.navigation.NavHostController,
	private val destinations: Map<Class<*>, Any>,
	private val colors: NavigationSuiteItemColors,
	private val badgeState: MutableState<Boolean>,
	private val logger: Logger2
) : Function1<NavigationSuiteScope, Unit> {

	override fun invoke(scaffold: NavigationSuiteScope) {
		val visibleItems = ArrayList<NavigationItem>()
		for (item in items) {
			val destination = item.navigationGraph
			// For example, items Home, Loyalty and Cart with showLoyalty false leave Home and
			// Cart.
			val shouldAdd: Boolean = if (destination is LoyaltyNavigationSubgraph) {
				showLoyalty
			} else {
				true
			}

			if (shouldAdd) {
				visibleItems += item
			}
		}

		val updatedItems = ArrayList<NavigationItem>(visibleItems.size)
		for (item in visibleItems) {
			// The copy keeps the graph, id, route and resources but replaces the three badge
			// fields with providers built from this item and the stores, home and cart badge
			// states.
			val badgeText = BadgeTextProvider(item, storesBadge, homeBadge, cartBadge)
			val showBadge = BadgeVisibilityProvider(item, storesBadge, homeBadge, cartBadge)
			val badgeColor = SubgraphTintProvider(item)
			updatedItems += NavigationItem(
				navigationGraph = item.navigationGraph,
				id = item.id,
				route = item.route,
				iconRes = item.iconRes,
				titleRes = item.titleRes,
				badgeText = badgeText,
				showBadge = showBadge,
				badgeColor = { badgeColor() }
			)
		}

		val results = ArrayList<Unit>(updatedItems.size)
		for (item in updatedItems) {
			val current = currentDestination
			// An item is selected when any destination in the current destination's parent chain
			// has the item graph's route, so nested screens keep their tab highlighted. With no
			// current destination nothing is selected.
			val isSelected = if (current != null) {
				current.hierarchy.any { it.route == item.navigationGraph.route }
			} else {
				false
			}

			// The store route arguments are read during this pass and captured by each item's
			// click action.
			val storeArgs = storeRouteArgs.value
			val onClick = StoreNavigationAction(
				logger,
				item,
				navController,
				badgeState,
				destinations,
				storeArgs
			)
			scaffold.item(
				selected = isSelected,
				onClick = onClick,
				icon = { NavigationItemIcon(item)() },
				modifier = Modifier,
				label = { NavigationItemLambda(item, 1)() },
				colors = colors
			)
			results += Unit
		}
	}
}
