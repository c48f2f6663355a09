package app.stores.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.campaign.ui.CampaignCard
import app.util3.ActivityUtils
import campaign.mapper.Campaign
import campaigns.data.CampaignsViewModel
import campaigns.data.Item
import image.ImageBo

/**
 * The visible campaigns of one store type (the general ones for an empty type) in a row, from the
 * activity-scoped campaigns state. Only the campaigns [canTrack] accepts are shown; a click goes to
 * [enabled] when given. [startOffset] starts the row at the screen edge instead of the 20dp inset.
 */
@Composable
fun CampaignsTrackingContent(
    storeType: String,
    startOffset: Boolean,
    canTrack: (Any?) -> Boolean,
    enabled: ((Any?) -> Unit)?,
) {
    val owner = ActivityUtils.findActivity(LocalContext.current) as ViewModelStoreOwner
    val viewModel: CampaignsViewModel = hiltViewModel(viewModelStoreOwner = owner)
    val campaignsList = viewModel.state.collectAsState().value.campaignsList
    val campaigns = remember(campaignsList, storeType) {
        campaignsList.filter { it.typeName == storeType && it.isVisible() && canTrack(CampaignItem(it)) }
    }
    if (campaigns.isEmpty()) return
    LazyRow(
        contentPadding = PaddingValues(start = if (startOffset) 0.dp else 20.dp, end = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        items(campaigns, key = { it.id }) { campaign ->
            CampaignCard(
                campaign,
                Modifier.clickable(enabled = enabled != null) { enabled?.invoke(CampaignItem(campaign)) },
            )
        }
    }
}

/** A campaign as the Item the row's predicate and click handler take. */
private class CampaignItem(private val campaign: Campaign) : Item {
    override fun getName(): String = campaign.name
    override fun getDescription(): String = campaign.productNotes
    override fun getLabel(): String = campaign.typeName
    override fun getIcon(): ImageBo = campaign.icon
    override fun getId(): Long = campaign.id
}
