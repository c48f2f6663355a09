package app.campaign.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.analytics.Analytics
import campaign.mapper.Campaign
import coil3.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * One tile per campaign of the store's horizontal row: its image and name; a tap opens it. A
 * campaign's slug is marked in [trackedCampaigns] once its tile has been shown. No leading or
 * trailing item is added, so their flags stay as they are.
 */
fun LazyListScope.campaignListContent(
    campaigns: List<Campaign>,
    onCampaignClick: (Campaign) -> Unit,
    trackedCampaigns: MutableMap<String, Boolean>,
    navDestinations: Map<String, Any>,
    listState: LazyListState,
    trackingJobs: MutableMap<String, Job>,
    scope: CoroutineScope,
    analytics: Analytics,
    showLeadingItem: MutableState<Boolean>,
    storeSlug: String,
    storeName: String,
    storeId: String?,
    showTrailingItem: MutableState<Boolean>,
) {
    itemsIndexed(campaigns, key = { _, it -> it.id }) { _, campaign ->
        LaunchedEffect(campaign.slug) { trackedCampaigns[campaign.slug] = true }
        CampaignCard(campaign, Modifier.clickable { onCampaignClick(campaign) })
    }
}

/** A campaign's tile in a row: its image and its name on two lines at most. */
@Composable
fun CampaignCard(campaign: Campaign, modifier: Modifier) {
    Column(modifier = Modifier.width(280.dp).then(modifier)) {
        AsyncImage(
            model = (campaign.image ?: campaign.icon).buildUrl("cache/sylius_large/"),
            contentDescription = campaign.name,
            modifier = Modifier.aspectRatio(2f),
        )
        Text(
            text = campaign.name,
            modifier = Modifier.padding(top = 4.dp),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
