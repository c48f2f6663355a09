/*
 * Routes product-list actions. Store openings become a navigate call, and its target depends on
 * which endpoint the list was built from. Every other action goes to the view model's
 * submitAction. Destinations are looked up by class in the injected map, so the matching subgraph
 * must be bound there before an OpenStore arrives.
 */
package products.list

import app.banner2.ApiEndpoint
import app.banner2.ProductNavigation
import compose.navigation.NavDestination
import compose.navigation.NavigationOptions
import products.MultistoreProductsViewModel
import ro.ixnenia.bringo.search.navigation.SearchNavigationSubgraph
import ro.ixnenia.bringo.stores.navigation.StoresNavigationSubgraph

/**
 * Implements a function type, so an instance can be passed wherever a (ProductNavigation) -> Unit
 * callback is expected and invoked as navigator(action).
 */
class ActionNavigator(
    private val listType: ApiEndpoint,
    private val navigator: MultistoreProductsViewModel,
    private val navDestinations: Map<Class<out NavDestination>, @JvmSuppressWildcards NavDestination>
) : (ProductNavigation) -> Unit {

    override fun invoke(action: ProductNavigation) {
        when (action) {
            is ProductNavigation.OpenStore -> {
                // A list built from a store search opens the store inside the search graph and
                // passes searchString as searchBarQuery, so the query travels with it; any other
                // endpoint opens the store's home route instead.
                if (listType is ApiEndpoint.SearchStores) {
                    // A missing key and an entry of the wrong type both end in an
                    // IllegalStateException from error(), so a misconfigured map fails on the
                    // click instead of doing nothing.
                    val navigation = ((navDestinations[SearchNavigationSubgraph::class.java] as? SearchNavigationSubgraph)
                        ?: error("Unable to find '${SearchNavigationSubgraph::class.java}' destination."))
                        .getSubgraphRoute()
                    navigator.navigate(
                        route = SearchNavigationSubgraph.SearchScreenNavigationNode
                            .createWithDefaults(
                                destination = navigation,
                                branchName = "store",
                                storeSlug = action.storeSlug,
                                vendorId = action.vendorId,
                                storeId = action.storeId,
                                mainStoreId = action.mainStoreId,
                                searchBarQuery = listType.searchString,
                                vendorName = action.vendorName,
                                storeName = action.storeName,
                            ),
                        options = NavigationOptions()
                    )
                } else {
                    // The destination map is looked up the same way, here for the stores subgraph,
                    // whose navigation node is filled with the slug and main store id.
                    val route = ((navDestinations[StoresNavigationSubgraph::class.java] as? StoresNavigationSubgraph)
                        ?: error("Unable to find '${StoresNavigationSubgraph::class.java}' destination."))
                        .getNavigationNode()
                    val viewRoute = StoresNavigationSubgraph.StoreHomeNavigationSubgraph
                        .resolveRouteWithDefaults(route = route, storeSlug = action.storeSlug, mainStoreId = action.mainStoreId )
                    navigator.navigate(route = viewRoute, options = NavigationOptions())
                }
            }

            else -> navigator.submitAction(action = action)
        }
    }

}
