/*
 * Builds and sends a promotion-view analytics event for one campaign. The inner item carries the
 * id, the name, the row index and a fixed creative name, while the outer params use the campaign's
 * image and slot.
 */
package app.campaign.ui

import app.analytics.Analytics
import campaign.mapper.Campaign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import ro.ixnenia.bringo.analytics.events.ViewPromotionEvent

/**
 * Sends a [ViewPromotionEvent] for the campaign after a 2-second delay.
 */
class ViewPromotionCoroutine(
    private val eventTracker: Analytics,
    private val campaign: Campaign,
    private val index: Int
) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        delay(2000L)
        // Checks again for cancellation after the wait, so a job cancelled by then sends nothing.
        coroutineScope.ensureActive()
        val build = ViewPromotionEvent.Params.PromotionParamsBuilder().apply {
            item = ViewPromotionEvent.Params.Item.PromotionItemBuilder().apply {
                promotionId = campaign.id
                promotionName = campaign.name
                // The slot here is the list position as text, so index 3 becomes "3". The outer
                // slot on the line below comes from the campaign instead.
                creativeSlot = index.toString()
                creativeName = "campaign_with_products_list"
            }.build()
            creativeName = campaign.image
            creativeSlot = campaign.slot
        }.let {
            ViewPromotionEvent.Params(it)
        }
        eventTracker.sendEvent(ViewPromotionEvent.PromotionBuilder(build).build())
    }
}
