/*
 * Routes campaign UI events. The two product-list actions, top sales and latest products, navigate
 * through the view model to a products list route built from the action's store slug, store name
 * and vendor name. Every other event goes to the view model's submitAction. The products subgraph
 * is looked up by class in the destinations map on each call.
 */
package app.campaign.ui

import ro.ixnenia.bringo.products.navigation.ProductsNavigationSubgraph
import compose.navigation.NavigationOptions
import app.stores.screens.CampaignDetailAction
import app.ui.lazylist.UiEvent
import campaigns.data.CampaignsViewModel

class CampaignActionHandler2(
    val vm: CampaignsViewModel,
    val destinations: Map<Class<*>, Any>,
) : (UiEvent) -> Unit {

    override fun invoke(action: UiEvent) {
        // The lookup runs for every event, but a missing subgraph only matters for the two
        // navigation actions, where checkNotNull throws IllegalStateException.
        val subgraph = destinations[ProductsNavigationSubgraph::class.java] as? ProductsNavigationSubgraph

        if (action is CampaignDetailAction.OpenTopSales) {
            checkNotNull(subgraph) { "Unable to find '${ProductsNavigationSubgraph::class.java}' destination." }
            // The two branches differ only in the list kind string passed first to buildRoute.
            vm.navigate(
                route = subgraph.productsListDestination().buildRoute(
                    "top-sales",
                    action.storeSlug,
                    action.storeName,
                    action.vendorName,
                ),
                builder = NavigationOptions(),
            )
        } else if (action is CampaignDetailAction.OpenLatestProducts) {
            checkNotNull(subgraph) { "Unable to find '${ProductsNavigationSubgraph::class.java}' destination." }
            vm.navigate(
                route = subgraph.productsListDestination().buildRoute(
                    "latest-products",
                    action.storeSlug,
                    action.storeName,
                    action.vendorName,
                ),
                builder = NavigationOptions(),
            )
        }  else
            vm.submitAction(action)
    }
}
