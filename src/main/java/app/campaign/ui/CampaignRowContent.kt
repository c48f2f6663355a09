/*
 * Fills a lazy list with one item per campaign. Each item's key is "campaign_" plus the campaign
 * id, and the index is ignored, so campaign ids must be unique within the list. Each item builds a
 * CampaignRowRenderer from the same shared parameters and renders it at that item's index.
 */
package app.campaign.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import app.analytics.Analytics
import campaign.mapper.Campaign
import kotlinx.coroutines.CoroutineScope

internal class CampaignRowContent(
    private val campaigns: List<Campaign>,
    private val onItemClick: (Campaign) -> Unit,
    private val spacing: Float,
    private val showLabels: Boolean,
    private val onVisible: (Campaign) -> Boolean,
    private val listState: LazyListState,
    private val imageCache: Map<Long, Any>,
    private val coroutineScope: CoroutineScope,
    private val eventTracker: Analytics,
    private val onLoaded: (List<Any?>) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyRow: LazyListScope) {
        with(lazyRow) {
            itemsIndexed(
                campaigns,
                key = CampaignKeyOrUpdater(0)
            ) { index, _ ->
                CampaignRowRenderer(
                    campaigns,
                    onItemClick,
                    spacing,
                    showLabels,
                    onVisible,
                    listState,
                    imageCache,
                    coroutineScope,
                    eventTracker,
                    onLoaded
                ).render(index)
            }
        }
    }
}
