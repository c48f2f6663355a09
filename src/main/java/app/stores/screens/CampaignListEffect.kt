/*
 * Reports that a campaign's product list was viewed, as a single analytics event. The campaign
 * supplies the list id and name, and ItemsComputed supplies the item codes. Invoking the object
 * suspends until the event has been handed to Analytics.
 */
package app.stores.screens

import app.analytics.Analytics
import app.analytics.params.ViewItemListRequest
import campaign.mapper.Campaign
import products.ItemsComputed

    class CampaignListEffect(
        private val analytics: Analytics,
        private val campaign: Campaign,
        private val computed : ItemsComputed
    ) {
        suspend operator fun invoke() {
            val paramsBuilder = ViewItemListRequest.ViewItemListParams.ViewItemListParamsBuilder()
            paramsBuilder.listId = campaign.id.toString()
            // For example, a campaign named "Summer" is reported as "campaign | Summer".
            paramsBuilder.itemListName = "campaign | ".plus(campaign.name)
            // The variant codes are copied into a new ArrayList rather than passed through
            // directly.
            paramsBuilder.items = ArrayList(computed.variantCodes)
            analytics.sendEvent(
                ViewItemListRequest.ViewItemListRequestBuilder(
                    ViewItemListRequest.ViewItemListParams(paramsBuilder)
                ).build()
            )
        }

    }
