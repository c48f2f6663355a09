/*
 * Turns cart UI events into navigation. Opening a product or a store looks up the matching
 * subgraph in the subgraphs map by its class, then navigates to a route built from the event's
 * fields. The shared-cart info event navigates to a fixed route. Opening a store also launches an
 * analytics effect in the given scope. Events it does not handle fall through to submitAction on
 * the CartViewModel, which also acts as the navigator.
 */
package app.orders.ui

import app.analytics.Analytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import compose.navigation.NavigationOptions
import compose.navigation.NavDestination
import ro.ixnenia.bringo.products.navigation.ProductsNavigationSubgraph
import ro.ixnenia.bringo.stores.navigation.StoresNavigationSubgraph
import app.ui.lazylist.UiEvent
import app.orders.data.CartViewModel

class NavigationActionHandler(
    private val navController: CartViewModel,
    private val subgraphs: Map<Class<out NavDestination>, NavDestination>,
    private val scope: CoroutineScope,
    private val dispatcher: Analytics,
) : (UiEvent) -> Unit {
    override operator fun invoke(action: UiEvent) {
        when (action) {
            is CartAction.OpenProduct -> {
                // A missing entry, or one of the wrong type, makes as? yield null, and error()
                // then throws IllegalStateException, so the map must hold this class as a key.
                val subgraph = subgraphs[ProductsNavigationSubgraph::class.java] as? ProductsNavigationSubgraph ?: error("Unable to find '${ProductsNavigationSubgraph::class.java}' destination.")
                val destination = subgraph.productDetailsDestination()

                navController.navigate(
                    destination.buildRoute(
                        action.storeSlug,
                        action.mainStoreId,
                        localCartIdForConfig = action.localCartId,
                        productId = action.productId,
                        cartItemId = action.cartItemId,
                        selectedVariantCode = action.selectedVariantCode,
                    ),
                    NavigationOptions(),
                )
            }
            is CartAction.OpenStore -> {
                val subgraph = subgraphs[StoresNavigationSubgraph::class.java] as? StoresNavigationSubgraph ?: error("Unable to find '${StoresNavigationSubgraph::class.java}' destination.")
                val destination = subgraph.navigationNode

                navController.navigate(
                    destination.resolveRoute(
                        action.storeSlug,
                        action.mainStoreId,
                        action.localCartId,
                        action.showDeliveryInfo,
                    ),
                    NavigateToStores(0, subgraphs),
                )

                // The analytics effect starts in a coroutine after navigate is called, so invoke
                // returns without waiting for it to finish.
                scope.launch { CartAnalyticsEffect(dispatcher, action).run() }
            }
            is CartAction.OpenEvreVelInfo -> {
                navController.navigate(
                    "carts/shared/info",
                    NavigationOptions(),
                )
            }
            else -> navController.submitAction(action)
        }
    }
}
