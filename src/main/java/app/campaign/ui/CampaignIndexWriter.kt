/*
 * Stores the index it is called with under the campaign's slug and ignores the visible-item list.
 */
package app.campaign.ui

import androidx.compose.runtime.snapshots.SnapshotStateMap
import campaign.mapper.Campaign

class CampaignIndexWriter(
    private val campaignIndex: SnapshotStateMap<String, Int>,
    private val campaign: Campaign
) :
    Function2<Int, List<Any?>, Unit> {
    override fun invoke(index: Int, visibleItems: List<Any?>) {
        campaignIndex[campaign.slug] = index
    }
}
