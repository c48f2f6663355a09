/*
 * Handles the UI events raised on the campaigns screen. Four kinds of campaign action are handled
 * here: opening search, barcode search, opening a store or donation page, and opening an external
 * link. Every other event goes to the view model's submitAction. Navigation targets come from the
 * subgraph map, looked up by class. The class implements the plain event callback type, so one
 * instance can be passed anywhere a (UiEvent) -> Unit is expected, such as down into the grid
 * items.
 */
package app.stores.screens

import app.analytics.Analytics
import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.lazylist.UiEvent
import compose.navigation.NavDestination
import compose.navigation.NavigationOptions
import ro.ixnenia.bringo.payments.navigation.PaymentsNavigationSubgraph
import ro.ixnenia.bringo.search.navigation.SearchNavigationSubgraph
import ro.ixnenia.bringo.stores.navigation.StoresNavigationSubgraph
import app.stores.data.StoreInfo
import util2.validateUrl
import campaigns.data.CampaignsViewModel

/**
 * navSubgraphs must hold each subgraph an event needs, keyed by its own class. pageCallback may be
 * null, and then no keyboard is hidden.
 */
class CampaignActionHandler(
    private val viewModel: CampaignsViewModel,
    private val navSubgraphs: Map<Class<out NavDestination>, NavDestination>,
    private val pageCallback: androidx.compose.ui.platform.SoftwareKeyboardController?,
    private val storeType: String,
    private val scope: CoroutineScope,
    private val analytics: Analytics,
    private val context: Context,
) : (UiEvent) -> Unit {

    override fun invoke(action: UiEvent) {
        when (action) {
            is CampaignDetailAction.OpenSearch -> {
                // The lookup fails if the key is absent or maps to a different type. The throw
                // then happens on the user's tap, not when the screen is built.
                val searchGraph = navSubgraphs[SearchNavigationSubgraph::class.java] as? SearchNavigationSubgraph
                    ?: throw IllegalStateException(
                        "Unable to find '${SearchNavigationSubgraph::class.java}' destination."
                    )

                // mainStoreId falls back to storeId when the campaign has no parentId. A null
                // vendorName is sent as an empty string.
                viewModel.navigate(
                    searchGraph.subgraphRoute.buildSearchRoute(
                        source = "campaign",
                        storeName = action.campaign.storeName,
                        storeSlug = action.campaign.storeSlug,
                        storeId = action.campaign.storeId,
                        mainStoreId = action.campaign.parentId ?: action.campaign.storeId,
                        campaignName = action.campaign.name,
                        campaignSlug = action.campaign.slug,
                        storeType = action.campaign.typeName,
                        vendorName = action.campaign.vendorName.orEmpty(),
                        vendorId = action.campaign.vendorId
                    ),
                    NavigationOptions()
                )
            }

            is CampaignDetailAction.SearchByBarcode -> {
                // The keyboard is hidden before the search route is pushed, so it does not stay
                // open over the next screen.
                pageCallback?.hide()

                val searchGraph = navSubgraphs[SearchNavigationSubgraph::class.java] as? SearchNavigationSubgraph
                    ?: throw IllegalStateException(
                        "Unable to find '${SearchNavigationSubgraph::class.java}' destination."
                    )

                viewModel.navigate(
                    searchGraph.startRoute.buildRoute(action.mainStoreId, action.storeSlug),
                    NavigationOptions()
                )
            }

            is CampaignDetailAction.OpenStore -> {
                // Donation stores open the store's details page as a donation payment, using a URL
                // built from storeType and the slug. Other stores open the normal store route with
                // delivery info shown.
                val destinationRoute = if (action.forDonations) {
                    val paymentsGraph = navSubgraphs[PaymentsNavigationSubgraph::class.java] as? PaymentsNavigationSubgraph
                        ?: throw IllegalStateException(
                            "Unable to find '${PaymentsNavigationSubgraph::class.java}' destination."
                        )
                    val destinationUrl = StoreInfo.detailsHtmlUrl(storeType, action.storeSlug)

                    paymentsGraph.paymentNode.buildRoute(
                        url = destinationUrl,
                        title = action.storeName,
                        paymentType = "donation_payment",
                        vendorName = action.vendorName
                    )
                } else {
                    val storesGraph = navSubgraphs[StoresNavigationSubgraph::class.java] as? StoresNavigationSubgraph
                        ?: throw IllegalStateException(
                            "Unable to find '${StoresNavigationSubgraph::class.java}' destination."
                        )

                    storesGraph.navigationNode.resolveRoute(
                        storeSlug = action.storeSlug,
                        mainStoreId = action.mainStoreId,
                        showDeliveryInfo = true
                    )
                }

                // Both branches share one navigate call with the same StoresNavigator options.
                // Only the route differs.
                viewModel.navigate(destinationRoute, StoresNavigator(navSubgraphs))

                // The analytics effect is launched after navigate has been called. Navigation does
                // not wait for it to finish.
                scope.launch { OpenStoreEffect(analytics, action)() }
            }

            is CampaignDetailAction.OpenHyperlink -> {
                // The link is kept only when validateUrl returns an empty result. A rejected link
                // becomes an empty string, which the blank check below then skips.
                val sanitizedUrl = action.hyperlink.takeIf { validateUrl(it).isEmpty() }.orEmpty()

                if (sanitizedUrl.isNotBlank()) {
                    // The ACTION_VIEW intent leaves the choice of app to the system.
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(sanitizedUrl)
                    }

                    context.startActivity(intent)
                }
            }

            else -> viewModel.submitAction(action)
        }
    }
}
