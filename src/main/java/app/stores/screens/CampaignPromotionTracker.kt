/*
 * Sends a promotion view event for one campaign at its grid position. It first waits two seconds.
 * If the calling job is cancelled during that time, nothing is sent. The event is assembled from
 * an item builder, which is placed into a params builder, and those params feed the event builder.
 */
package app.stores.screens

import app.analytics.Analytics
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import campaign.mapper.Campaign
import ro.ixnenia.bringo.analytics.events.ViewPromotionEvent

class CampaignPromotionTracker(
    private val analytics: Analytics,
    private val campaign: Campaign,
    private val index: Int,
) {

    suspend fun run() {
        // Report only if the job was not cancelled during the wait
        delay(2000)
        currentCoroutineContext().ensureActive()

        val builderItem = ViewPromotionEvent.Params.Item.PromotionItemBuilder().apply {
            promotionId = campaign.id
            promotionName = campaign.name
            // The item's slot is the grid index as text, for example index 3 gives "3". The
            // params-level slot uses the campaign slug instead.
            creativeSlot = index.toString()
            creativeName = "campaign_list"
        }.build()
        val paramsBuilder = ViewPromotionEvent.Params.PromotionParamsBuilder().apply {
            item = builderItem
            // The params-level creative name is the campaign name. The item-level one above is the
            // fixed "campaign_list".
            creativeName = campaign.name
            creativeSlot = campaign.slug
        }
        val params = ViewPromotionEvent.Params(paramsBuilder)

        val analyticsEvent = ViewPromotionEvent.PromotionBuilder(params).build()

        analytics.sendEvent(analyticsEvent)
    }
}
