/*
 * Routes UI events: a store-details event navigates either to an online payment route in donation
 * mode or to the store's detail tab, then reports the event through `Analytics`. A search-by-type
 * event navigates to the search screen, filtered by the store type. Every other event goes
 * unchanged to the `StoresViewModel`'s `submitAction`. Subgraphs are looked up per event in the
 * injected class-keyed destination map.
 */
package app.store.ui

import app.analytics.Analytics
import app.stores.data.StoreInfo
import app.stores.data.StoresViewModel
import app.ui.lazylist.UiEvent
import compose.navigation.NavDestination
import compose.navigation.NavigationOptions
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ro.ixnenia.bringo.payments.navigation.PaymentsNavigationSubgraph
import ro.ixnenia.bringo.search.navigation.SearchNavigationSubgraph
import ro.ixnenia.bringo.stores.navigation.StoreDestinations
import ro.ixnenia.bringo.stores.navigation.StoresNavigationSubgraph

/**
 * Implements `(UiEvent) -> Unit`, so an instance can be passed directly wherever an event callback
 * is expected.
 */
class NavigationActionHandler3(
    private val navController: StoresViewModel,
    private val navDestinations: Map<Class<out NavDestination>, NavDestination>,
    private val storeId: String,
    private val scope: CoroutineScope,
    private val actionHandler: Analytics
) : (UiEvent) -> Unit {

    override fun invoke(action: UiEvent) {
        when (action) {
            is NavigationEvent.OpenStoreDetails -> {
                navController.navigate(
                    if (action.forDonations) {
                        // The `as?` cast yields null for both a missing key and a value of another
                        // type, so either case throws `IllegalStateException` via `error`.
                        val subGraph = navDestinations[PaymentsNavigationSubgraph::class.java] as? PaymentsNavigationSubgraph
                            ?: error("Unable to find '${PaymentsNavigationSubgraph::class.java}' destination.")
                        // The details URL uses the handler's own `storeId` with the event's slug,
                        // while the main store id and vendor name come from the event; the payment
                        // mode is fixed to donation.
                        PaymentsNavigationSubgraph.OnlinePaymentNavigationNode.buildRoute(
                            subGraph.paymentNode,
                            StoreInfo.detailsHtmlUrl(storeId, action.storeSlug),
                            action.mainStoreId,
                            paymentMode = "donation_payment",
                            vendorName = action.vendorName
                        )
                    } else {
                        // The non-donation branch uses the event's slug and `storeId`, not the
                        // handler's `storeId`.
                        StoresNavigationSubgraph.StoreHomeNavigationSubgraph.StoreHomeNavigationNode.resolveTabRoute(
                            StoreDestinations.StoreHome.StoreDetailNode,
                            action.storeSlug,
                            action.storeId
                        )
                    },
                    NavigationOptions()
                )
                // The analytics call is launched on `scope` after `navigate` returns, so it runs
                // asynchronously and only for store-details events.
                scope.launch { actionHandler(action) }
            }

            is NavigationEvent.OpenSearchByType -> {
                val subGraph = navDestinations[SearchNavigationSubgraph::class.java] as? SearchNavigationSubgraph
                    ?: error("Unable to find '${SearchNavigationSubgraph::class.java}' destination.")
                // Only `sectionRef` and `filtersHashTag` carry values; every other search field is
                // passed as an empty string or zero.
                navController.navigate(
                    SearchNavigationSubgraph.SearchScreenNavigationNode.createRoute(
                        route = subGraph.subgraphRoute,
                        sectionRef = "general",
                        searchTerm = "",
                        categoryRef = "",
                        categoryId = 0L,
                        subcategoryId = 0L,
                        sortOrder = "",
                        priceFrom = 0L,
                        filtersHashTag = action.storeType,
                    ),
                    NavigationOptions()
                )
            }

            else -> {
                navController.submitAction(action)
            }
        }
    }
}
