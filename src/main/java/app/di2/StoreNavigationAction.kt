/*
 * Handles a bottom-navigation selection. The route is chosen by comparing the selected item's
 * graph route with the stores subgraph, its navigation node and the cart subgraph. Store and cart
 * routes are filled from the current back stack entry's storeSlug, mainStoreId and localCartId
 * arguments; any other item navigates to its own route.
 */
package app.di2

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.orders.ui.NavigateToStores
import app.logging2.Logger2
import navbar.NavigationItem
import ro.ixnenia.bringo.orders.navigation.CartsNavigationSubgraph
import ro.ixnenia.bringo.orders.navigation.CartsNavigationSubgraphImpl
import ro.ixnenia.bringo.stores.navigation.StoresNavigationSubgraph

class StoreNavigationAction(
    private val logger: Logger2,
    private val destinationState: NavigationItem,
    private val navController: NavController,
    private val isLoading: MutableState<Boolean>,
    private val subgraphs: Map<Class<*>, Any>,
    private val restoreArgs: Pair<*, *>?
) : () -> Unit {
    override fun invoke() {
        // Attempt to find the destination screen and navigate to it
        val stores: Boolean
        try {
            logger.forTag("bottomNavigation").logInfo(" ${destinationState.navigationGraph.route}")

            // Null without a current entry or its arguments. Later routes replace a null with "".
            val storeSlug =
                navController.currentBackStackEntry?.arguments
                    ?.getString("storeSlug")

            var localCartId: String? =
                navController.currentBackStackEntry?.arguments
                    ?.getString("localCartId")

            // Bundle.getLong returns 0 for a missing key, so an absent id arrives as 0 and is then
            // cleared by the check below.
            var activeCartIdNot: Long? =
                navController.currentBackStackEntry?.arguments?.getLong("mainStoreId")
            // Non-positive ids count as absent. For example, -5 becomes null here and is later
            // passed to the route builders as 0.
            if (activeCartIdNot != null && activeCartIdNot <= 0) {
                activeCartIdNot = null
            }

            // Cleared before any navigate call, so the loading overlay is hidden even if
            // navigation throws.
            isLoading.value = false
            // Throws IllegalStateException if the map lacks a StoresNavigationSubgraph, and the
            // catch below does not handle it.
            stores =
                destinationState.navigationGraph.route == (subgraphs[StoresNavigationSubgraph::class.java] as? StoresNavigationSubgraph
                    ?: throw IllegalStateException("Unable to find '${StoresNavigationSubgraph::class.java}' destination.")
                ).route

            if (stores) {
                (subgraphs[StoresNavigationSubgraph::class.java] as? StoresNavigationSubgraph
                    ?: throw IllegalStateException("Unable to find '${StoresNavigationSubgraph::class.java}' destination.")).secondaryNode

                // This is the only branch that passes 0 to NavigateToStores.
                navController.navigate("stores/list",
                    NavigateToStores(0, subgraphs))

            } else {
                if (destinationState.navigationGraph.route == (subgraphs[StoresNavigationSubgraph::class.java] as? StoresNavigationSubgraph
                        ?: throw IllegalStateException("Unable to find '${StoresNavigationSubgraph::class.java}' destination.")).navigationNode.route
                ) {
                    // Missing slug and cart id become empty strings and a missing store id becomes
                    // 0. The trailing flag is true here and false in the cart branch.
                    navController.navigate(
                        (subgraphs[StoresNavigationSubgraph::class.java] as? StoresNavigationSubgraph
                            ?: throw IllegalStateException("Unable to find '${StoresNavigationSubgraph::class.java}' destination.")).navigationNode.resolveRoute(
                            storeSlug ?: "",
                            activeCartIdNot ?: 0,
                            localCartId ?: "", true
                        ),
                        NavigateToStores(1, subgraphs)
                    )
                } else {
                    // Reached only when the item is neither the stores subgraph nor its navigation
                    // node. A missing CartsNavigationSubgraph throws IllegalStateException.
                    if (destinationState.navigationGraph.route == (subgraphs[CartsNavigationSubgraph::class.java] as? CartsNavigationSubgraph
                            ?: throw IllegalStateException("Unable to find '${CartsNavigationSubgraph::class.java}' destination.")).getCartNavigationSubgraph().route
                    ) {
                        // The route comes from CartScreenNodeImpl.createRoute, with the same
                        // argument fallbacks as the stores node route.
                        navController.navigate(
                            (subgraphs[CartsNavigationSubgraph::class.java] as? CartsNavigationSubgraph
                                ?: throw IllegalStateException("Unable to find '${CartsNavigationSubgraph::class.java}' destination.")).getCartNavigationSubgraph()
                                .let { CartsNavigationSubgraphImpl.CartNavigationSubgraphImpl.CartScreenNodeImpl }.createRoute(
                                    storeSlug ?: "",
                                    activeCartIdNot ?: 0,
                                    localCartId ?: "", false
                                ),
                            NavigateToStores(
                                1,
                                subgraphs
                            )
                        )
                    } else {
                        // The stores flag is always false on this path. StoresRouteNavigator also
                        // receives restoreArgs and the subgraph map.
                        navController.navigate(
                            destinationState.navigationGraph.route,
                            StoresRouteNavigator(
                                stores,
                                restoreArgs,
                                subgraphs
                            )
                        )

                        val taggedLogger = logger.forTag("resetStoresList")
                        taggedLogger.logInfo("resetStoresList:$stores restoreState = ${!stores} inclusive = ${stores}")
                    }
                }
            }
        } catch (e: NoSuchElementException) {
            // Only NoSuchElementException is caught. The fallback navigates to the item's route
            // without options.
            logger.forTag("bottomNavigation").logFailure(e, "NoSuchElementException caught")
            navController.navigate(destinationState.navigationGraph.route)
        }
    }
}
