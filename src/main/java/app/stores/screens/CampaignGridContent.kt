/*
 * Fills a lazy grid with one item per campaign, in list order. Each item's content is drawn by a
 * CampaignItemContent. Every item receives the same loadedJobs map and scope, so visibility
 * tracking jobs are shared across the whole grid and keyed by campaign id.
 */
package app.stores.screens

import app.analytics.Analytics
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import campaign.mapper.Campaign
import app.ui.lazylist.UiEvent

class CampaignGridContent(
    private val campaigns: List<Campaign>,
    private val onAction: (UiEvent) -> Unit,
    private val listState: LazyGridState,
    private val loadedJobs: MutableMap<Long, Job>,
    private val scope: CoroutineScope,
    private val repository: Analytics
) : (LazyGridScope) -> Unit {

    override fun invoke(grid: LazyGridScope) {
        campaigns.forEachIndexed { index, campaign ->
            val itemKey = "campaign_${campaign.id}"

            // The key is built from the campaign id, so an item keeps its state when the list is
            // reordered. Two campaigns with the same id would produce a duplicate key, which lazy
            // grids reject.
            grid.item(key = itemKey) {
                with(
                    CampaignItemContent(
                        onClick = onAction,
                        campaign = campaign,
                        index = index,
                        listState = listState,
                        loadedJobs = loadedJobs,
                        scope = scope,
                        repository = repository,
                    )
                ) {
                    // This calls the LazyGridItemScope.invoke extension, using the item scope as
                    // its receiver.
                    this@item.invoke()
                }
            }
        }
    }
}
