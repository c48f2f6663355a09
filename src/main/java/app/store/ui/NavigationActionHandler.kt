/*
 * Dispatches UI events from the stores screens. Four NavigationEvent kinds become route
 * navigations through the view model, and every other event is forwarded to
 * viewModel.submitAction. Payment, address and search routes come from destination objects looked
 * up by class in navDestinations; a missing or mismatched entry throws through error. Opening
 * store details also launches a select-store analytics event in coroutineScope. The search route
 * depends on viewState as it is at the moment the event arrives.
 */
package app.store.ui

import androidx.compose.runtime.State
import app.analytics.Analytics
import app.analytics.params.SelectStoreRequest
import app.stores.data.StoreInfo
import app.stores.data.StoresViewModel
import app.stores.data.StoresViewState
import app.ui.lazylist.UiEvent
import compose.navigation.NavDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ro.ixnenia.bringo.addresses.navigation.AddressesNavigationSubgraph
import ro.ixnenia.bringo.payments.navigation.PaymentsNavigationSubgraph
import ro.ixnenia.bringo.search.navigation.SearchNavigationSubgraph
import ro.ixnenia.bringo.stores.navigation.StoresNavigation

class NavigationActionHandler(
    private val viewModel: StoresViewModel,
    private val navDestinations: Map<Class<out NavDestination>, NavDestination>,
    private val language: String,
    private val coroutineScope: CoroutineScope,
    private val analytics: Analytics,
    private val viewState: State<StoresViewState>
) : Function1<UiEvent, Unit> {
    /**
     * Exactly one branch runs per event, tested in this order.
     */
    override fun invoke(action: UiEvent) {
        if (action is NavigationEvent.OpenStoreDetails) {
            // Donation stores open the payment route instead of store details. The store's details
            // HTML URL is passed as the payment url.
            if (!action.forDonations) {
                viewModel.navigate(
                    StoresNavigation.StoreHomeNode.StoreDetailNode.resolveTabRoute(
                        storeSlug = action.storeSlug,
                        mainStoreId = action.mainStoreId,
                        selectTab = ""
                    )
                )
            } else {
                // The donation route sends the fixed payment type "donation_payment", uses the
                // store name as the title and passes the vendor name through unchanged.
                viewModel.navigate(
                    ((navDestinations[PaymentsNavigationSubgraph::class.java] as? PaymentsNavigationSubgraph)
                        ?: error(
                            "Unable to find '${PaymentsNavigationSubgraph::class.java}' destination.",
                        )).paymentNode.buildRoute(
                        url = StoreInfo.detailsHtmlUrl(language, action.storeSlug),
                        title = action.storeName,
                        paymentType = "donation_payment",
                        vendorName = action.vendorName
                    )
                )
            }
            // Runs after navigate has been called for both the regular and the donation branch, so
            // sending the event never delays navigation.
            coroutineScope.launch {
                analytics.logStoreOpened(action)
            }
        } else if (action is NavigationEvent.OpenType) {
            // Built by plain concatenation; for example, typeSlug "pharmacy" gives
            // "stores/types/pharmacy".
            viewModel.navigate("stores/types/" + action.typeSlug)
        } else if (action is NavigationEvent.ChangeAddress) {
            viewModel.navigate(
                ((navDestinations[AddressesNavigationSubgraph::class.java] as? AddressesNavigationSubgraph)
                    ?: error(
                        "Unable to find '${AddressesNavigationSubgraph::class.java}' destination.",
                    )).previouslyUsedAddressesSheet.createRoute(true, false)
            )
        } else if (action is NavigationEvent.OpenSearchByType) {
            // A store-scoped search is chosen only when there is exactly one type holding exactly
            // one store. Two types, or one type with three stores, lead to the general search. An
            // empty typeItems fails the size check first, so index 0 is never read.
            val route: String = if (viewState.value.typeItems.size == 1 && viewState.value.typeItems[0].stores.size == 1) {
                // single place from type
                val place = viewState.value.typeItems[0].stores[0]
                ((navDestinations[SearchNavigationSubgraph::class.java] as? SearchNavigationSubgraph)
                    ?: error(
                        "Unable to find '${SearchNavigationSubgraph::class.java}' destination.",
                    )).subgraphRoute.buildSearchRoute(
                    source = "store",
                    storeName = place.name,
                    storeSlug = place.slug,
                    storeId = place.id,
                    vendorId = place.vendorId,
                    mainStoreId = place.rootId,
                    storeType = place.type,
                    vendorName = place.vendorName
                )
            } else {
                // general search
                ((navDestinations[SearchNavigationSubgraph::class.java] as? SearchNavigationSubgraph)
                    ?: error(
                        "Unable to find '${SearchNavigationSubgraph::class.java}' destination.",
                    )).subgraphRoute.buildSearchRoute(
                    source = "general",
                    storeName = "",
                    storeSlug = "",
                    storeId = 0L,
                    vendorId = null,
                    mainStoreId = 0L,
                    storeType = "",
                    vendorName = ""
                )
            }
            viewModel.navigate(route)
        } else {
            // Any other event, including NavigationEvent subtypes not matched above, goes to the
            // view model unchanged.
            viewModel.submitAction(action)
        }
    }
}

/**
 * Sends the select-store event for a store opened from the stores screens: the store type as the
 * section, the store name, and the vendor name ("" when there is none).
 */
private suspend fun Analytics.logStoreOpened(action: NavigationEvent.OpenStoreDetails) {
    val paramsBuilder = SelectStoreRequest.SelectStoreParams.SelectStoreParamsBuilder()
    paramsBuilder.storeSection = action.storeType
    paramsBuilder.storeName = action.storeName
    paramsBuilder.vendorName = action.vendorName ?: ""
    // The params builder is wrapped into SelectStoreParams, which the request builder turns into
    // the request that sendEvent sends.
    sendEvent(SelectStoreRequest.SelectStoreRequestBuilder(SelectStoreRequest.SelectStoreParams(paramsBuilder)).build())
}
