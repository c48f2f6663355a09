/*
 * Reports a campaign as viewed once it has stayed on screen for two seconds. run waits, checks
 * that its scope is still active, builds a ViewPromotionEvent from the campaign and its list
 * position, sends it through the tracker, then notifies onViewed if one was given.
 */
package app.campaign.ui

import app.analytics.Analytics
import campaign.mapper.Campaign
import campaigns.data.Item
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import ro.ixnenia.bringo.analytics.events.ViewPromotionEvent

internal class CampaignViewTrackingJob(
    private val tracker: Analytics,
    private val onViewed: ((Item) -> Unit)?,
    private val campaign: Campaign,
    private val position: Int
) {
    suspend fun run(scope: CoroutineScope) {
        delay(2000)
        // Only report if the campaign stayed visible for the whole delay
        scope.ensureActive()
        val item = ViewPromotionEvent.Params.Item.Builder().apply {
            promotionId = campaign.id
            promotionName = campaign.name
            // Position 3 becomes slot "3". This inner item carries the list position and a fixed
            // creative name, while the outer params carry the campaign's own creative values.
            creativeSlot = position.toString()
            creativeName = "campaign_horizontal_list"
        }.build()
        val params = ViewPromotionEvent.Params(
            ViewPromotionEvent.Params.Builder().apply {
                this.item = item
                creativeName = campaign.creativeName
                creativeSlot = campaign.creativeSlot
            }
        )
        val event = ViewPromotionEvent.Builder(params).build()
        tracker.sendEvent(event)
        onViewed?.invoke(campaign)
    }
}
