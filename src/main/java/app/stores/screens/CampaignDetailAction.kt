/*
 * Defines the events the campaign detail screen emits, each carrying just the data its handler
 * needs to navigate or search. As subclasses of UiEvent, they travel through the same (UiEvent) ->
 * Unit callback as generic events such as UiEvent.Back.
 */
package app.stores.screens

import app.ui.lazylist.UiEvent
import campaign.mapper.Campaign

sealed class CampaignDetailAction : UiEvent() {
    /**
     * vendorName may be null; OpenStoreEffect sends it as an empty string in the analytics event.
     */
    data class OpenStore(
        val storeSlug: String,
        val mainStoreId: Long,
        val storeName: String,
        val storeType: String,
        val vendorName: String?,
        val forDonations: Boolean
    ) : CampaignDetailAction()
    data class OpenSearch(
        val campaign: Campaign
    ) : CampaignDetailAction()
    data class OpenHyperlink(
        val hyperlink: String
    ) : CampaignDetailAction()
    /**
     * index and creativeName are nullable, so a campaign can be opened without any position or
     * creative attached.
     */
    data class OpenCampaign(
        val campaign: Campaign,
        val index: Int?,
        val creativeName: String?
    ) : CampaignDetailAction()
    data class OpenLatestProducts(
        val storeSlug: String,
        val storeName: String,
        val vendorName: String?
    ) : CampaignDetailAction()
    data class OpenTopSales(
        val storeSlug: String,
        val storeName: String,
        val vendorName: String?
    ) : CampaignDetailAction()
    data class ViewAllInType(
        val storeType: String
    ) : CampaignDetailAction()
    data class SearchByBarcode(
        val storeSlug: String,
        val mainStoreId: Long
    ) : CampaignDetailAction()
}
