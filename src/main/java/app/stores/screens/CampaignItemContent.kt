/*
 * Draws one campaign card and opens the campaign when it is tapped. It also watches a flag
 * computed from the grid state. When the flag turns true and this campaign id has no entry in the
 * shared job map, a promotion tracker job is launched and stored. When the flag turns false and
 * that job is still running, the job is cancelled and removed. A job that has already finished
 * keeps its entry, so each campaign id is reported at most once for as long as the map lives.
 */
package app.stores.screens

import app.analytics.Analytics
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import campaign.mapper.Campaign
import app.ui.lazylist.UiEvent
import androidx.compose.runtime.currentComposer
import app.ui.panel.PanelKt

class CampaignItemContent(
    private val onClick: (UiEvent) -> Unit,
    private val campaign: Campaign,
    private val index: Int,
    private val listState: LazyGridState,
    private val loadedJobs: MutableMap<Long, Job>,
    private val scope: CoroutineScope,
    private val repository: Analytics
) {

    @Composable
    operator fun LazyGridItemScope.invoke() {
        val jobKey = campaign.id
        val baseModifier = Modifier.fillMaxWidth()
        // The click lambda is remembered, so a new one is built only when onClick, the campaign or
        // the index changes.
        val onClickFn = remember(onClick, campaign, index) {
            { onClick(CampaignDetailAction.OpenCampaign(campaign, index, null)) }
        }
        // A campaign with no image passes null as the image URL.
        PanelKt.Panel(
            baseModifier.clickable(onClick = onClickFn).fillMaxWidth(),
            campaign.image?.buildUrl("cache/sylius_large/"),
            campaign.name,
            true,
            null,
            campaign.period,
            null,
            null,
            currentComposer,
            0,
        )
        val changeActionClick = remember(listState, index) {
            ChangeActionClick(listState, index)
        }
        // snapshotFlow runs the block again whenever grid state it reads changes, and emits only
        // values that differ from the last one. With an initial value of false, no job starts on
        // the first frame.
        val showAction by snapshotFlow(changeActionClick).collectAsState(initial = false)

        // Start at most one tracking job per campaign id
        if (showAction && !loadedJobs.containsKey(jobKey)) {
            loadedJobs[jobKey] = scope.launch {
                CampaignPromotionTracker(repository, campaign, index).run()
            }
        }
        // Cancel a tracking job that is still running once the flag turns off
        if (!showAction) {
            val job = loadedJobs[jobKey]
            // The == true test also covers a missing entry, where job is null.
            if (job?.isActive == true) {
                loadedJobs[jobKey]?.cancel()
                loadedJobs.remove(jobKey)
            }
        }
    }
}
