package app.stores.screens

import app.analytics.Analytics
import app.analytics.params.ViewItemListRequest
import campaign.mapper.Campaign
import products.ItemsComputed

/**
 * Reports the products listed for a campaign as a view-item-list event: the campaign name as the
 * list name and "campaign | slug" as the list id, with the same field mapping as the search results.
 */
suspend fun Analytics.logEvent(campaign: Campaign, computedItems: ItemsComputed) {
    val params = ViewItemListRequest.ViewItemListParams.ViewItemListParamsBuilder()
    params.itemListName = campaign.name
    params.listId = "campaign | " + campaign.slug
    params.items = ArrayList(computedItems.variantCodes)
    params.promotions = ArrayList(computedItems.productIds)
    params.category = computedItems.queryId
    params.brand = computedItems.indexName
    sendEvent(ViewItemListRequest.ViewItemListRequestBuilder(ViewItemListRequest.ViewItemListParams(params)).build())
}
