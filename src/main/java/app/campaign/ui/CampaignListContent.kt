/*
 * Adds the campaign list to a lazy list scope: one item per campaign, then up to two optional
 * action items. Each action item is present only while its MutableState flag is true, and that
 * same state is handed to it as visibleState. The shared maps, job map, scope and analytics are
 * passed through to every renderer.
 */
package app.campaign.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import app.analytics.Analytics
import campaign.mapper.Campaign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

fun LazyListScope.CampaignListContent(
    campaigns: List<Campaign>,
    onCampaignClick: (Campaign) -> Unit,
    dismissedState: MutableMap<String, Boolean>,
    itemCache: Map<String, Any>,
    listState: LazyListState,
    pendingActions: MutableMap<String, Job>,
    scope: CoroutineScope,
    analytics: Analytics,
    topSales: MutableState<Boolean>,
    topSalesTitle: String,
    latestTitle: String,
    ctaText: String?,
    latestProducts: MutableState<Boolean>,
) {
    // Items are keyed by campaign id, so item state follows a campaign when the list reorders. Ids
    // must be unique, because duplicate keys make the lazy list throw.
    itemsIndexed(
        items = campaigns,
        key = { _, campaign -> campaign.id },
    ) { index, campaign ->
        CampaignItemRenderer(
            index = index,
            campaign = campaign,
            campaigns = campaigns,
            onClick = onCampaignClick,
            dismissedState = dismissedState,
            itemCache = itemCache,
            listState = listState,
            pendingActions = pendingActions,
            scope = scope,
            analytics = analytics,
        )
    }

    // The flag is read while the list content is built, so changing it adds or removes this item.
    if (topSales.value) {
        item {
            ActionItem(
                campaigns = campaigns,
                onClick = onCampaignClick,
                title = topSalesTitle,
                text = latestTitle,
                cta = ctaText,
                itemCache = itemCache,
                visibleState = topSales,
            )
        }
    }

    // This item gets the same titles and CTA as the top sales item; only latest = true and its own
    // visibility state set it apart.
    if (latestProducts.value) {
        item {
            ActionItem(
                campaigns = campaigns,
                onClick = onCampaignClick,
                title = topSalesTitle,
                text = latestTitle,
                cta = ctaText,
                itemCache = itemCache,
                visibleState = latestProducts,
                latest = true,
            )
        }
    }
}
