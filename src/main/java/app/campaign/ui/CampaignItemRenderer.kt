/*
 * Draws one campaign row: a see-all header, then a products row or a banner image. It also watches
 * whether the row is visible in the list and starts or cancels a delayed promotion-view event for
 * it. Those jobs live in a map keyed by campaign id, which all rows share.
 */
package app.campaign.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analytics.Analytics
import app.viewmodel2.LocalProviders
import campaign.mapper.Campaign
import campaigns.banner.CampaignContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import products.ProductsListProvider
import products.ProductsListSource

class CampaignItemRenderer(
    private val campaigns: List<Campaign>,
    private val sections: List<Any>,
    private val onClick: (Campaign) -> Unit,
    private val imageStates: SnapshotStateMap<String, Int>,
    private val loadedFlags: Map<Long, Any>,
    private val listState: LazyListState,
    private val jobs: MutableMap<Long, Job>,
    private val scope: CoroutineScope,
    private val tracker: Analytics,
) {

    @Composable
    fun render(index: Int) {
        val c = campaigns[index]
        val maxLength = sections.size
        val campaignKey = c.id

        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            SeeAllRow(maxLength, c.name) {
                onClick(c)
            }

            // A missing key counts as 1, so the products row is shown unless the stored value is 0
            // or less.
            val offsetInfo = imageStates.getOrDefault(c.key, 1)
            val imageCount = offsetInfo
            if (imageCount > 0) {
                // Throws if no ProductsListProvider is registered in the local providers.
                val provider = LocalProviders.current.providers[ProductsListProvider::class.java]
                    as? ProductsListProvider
                    ?: throw IllegalStateException(
                        "Unable to find '${ProductsListProvider::class.java}' provider."
                    )
                // Keyed on the campaign, so the same writer instance is kept across recompositions
                // until the campaign changes.
                val onIndexChanged = remember(c) { CampaignIndexWriter(imageStates, c) }
                provider.productsRow(
                    ProductsListSource.ForCampaign(c.storeSlug, c.key),
                    loadedFlags,
                    onIndexChanged
                )()
            } else {
                val large: String? = c.imageLarge?.buildUrl("cache/sylius_large/")
                val medium: String? = c.imageMedium?.buildUrl("cache/sylius_medium/")
                CampaignContent(
                    Modifier
                        .padding(horizontal = 20.dp)
                        .clickable { onClick(c) },
                    large,
                    c.image,
                    medium,
                )
            }
        }

        // Whether this row is currently laid out in the list.
        val isVisible by snapshotFlow {
            // Emits again whenever the list's layout info changes. The initial value is false, so
            // no job starts on the first frame.
            listState.layoutInfo.visibleItemsInfo.any { it.index == index }
        }.collectAsState(initial = false)

        // Once a job exists for this id it is not relaunched on each recomposition while the row
        // stays visible.
        val isCached = jobs.containsKey(campaignKey)

        if (isVisible && !isCached) {
            jobs[campaignKey] = scope.launch {
                // The job waits before sending, so scrolling the row away first lets the
                // cancellation below stop the event.
                ViewPromotionCoroutine(tracker, c, index).invoke(this)
            }
        }
        if (!isVisible) {
            val job = jobs[campaignKey]
            // Only jobs that are still running are cancelled and removed. A finished job stays in
            // the map, so the event is not sent again for that campaign.
            if (job != null && job.isActive) {
                jobs[campaignKey]?.cancel()
                jobs.remove(campaignKey)
            }
        }
    }
}
