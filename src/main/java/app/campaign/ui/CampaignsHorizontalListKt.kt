/*
 * Shows a store's campaigns as a horizontal row. The route gets the activity-scoped view model,
 * collects its state and turns campaign clicks into OpenCampaign actions. The list filters
 * campaigns to the store and shows a spinner while nothing matches and loading continues, or an
 * empty-state text once loading ends with no match. Otherwise it shows a LazyRow whose content
 * receives the tracking maps, coroutine scope, analytics and the leading and trailing item flags.
 */
package app.campaign.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.ViewModelStoreOwner
import app.analytics.LocalAnalytics
import app.util3.findActivity
import campaigns.data.CampaignsViewModel
import campaigns.data.CampaignsViewState
import campaign.mapper.Campaign
import app.stores.screens.CampaignDetailAction
import kotlinx.coroutines.Job
import androidx.hilt.navigation.compose.hiltViewModel
import ro.ixnenia.bringo.ma.R

@Composable
fun CampaignsHorizontalListRoute(
    storeSlug: String,
    storeName: String,
    storeId: String?,
    navDestinations: Map<String, Any>,
    contentPadding: PaddingValues
) {
    // The view model is scoped to the hosting activity
    val owner = LocalContext.current.findActivity() as ViewModelStoreOwner
    val viewModel = hiltViewModel<CampaignsViewModel>(viewModelStoreOwner = owner)
    // Each new state from the view model recomposes the list below.
    val state by viewModel.state.collectAsState()
    // Clicks become OpenCampaign actions on the view model, with both other arguments left null.
    CampaignsHorizontalList(
        state = state,
        storeSlug = storeSlug,
        storeName = storeName,
        storeId = storeId,
        navDestinations = navDestinations,
        contentPadding = contentPadding,
        onCampaignClick = { campaign -> viewModel.submitAction(CampaignDetailAction.OpenCampaign(campaign, null, null)) }
    )
}

@Composable
fun CampaignsHorizontalList(
    state: CampaignsViewState,
    storeSlug: String,
    storeName: String,
    storeId: String?,
    navDestinations: Map<String, Any>,
    contentPadding: PaddingValues,
    onCampaignClick: (Campaign) -> Unit
) {
    // Remembered without keys, so it keeps its entries through recompositions and list changes.
    // Because it is a snapshot map, writes to it recompose its readers.
    val trackedCampaigns = remember { mutableStateMapOf<String, Boolean>() }
    // Recomputed when the campaign list or the store changes
    val campaigns = remember(state.campaignsList, storeSlug, storeName) {
        // Keeps only active campaigns whose slug or name matches the store's. An empty result falls
        // through to the spinner or the empty text below.
        state.campaignsList.filter { it.storeSlug == storeSlug || it.storeName == storeName }
            .filter { it.isVisible() }
    }
    // The store's top sales (leading) and latest products (trailing) show beside its campaigns.
    val showLeadingItem = remember(campaigns) { mutableStateOf(campaigns.isNotEmpty()) }
    // Both flags are reset whenever the filtered list changes: a non-empty list starts them true
    // and an empty one false. They are passed as state so the row content can change them.
    val showTrailingItem = remember(campaigns) { mutableStateOf(campaigns.isNotEmpty()) }
    // Checked first, so the spinner shows only while loading with no match. Cached matching
    // campaigns show the row even during a reload.
    if (campaigns.isEmpty() && state.loading) {
        Box(modifier = Modifier.fillMaxWidth().padding(20.dp)) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center).zIndex(999f))
        }
    } else if (campaigns.isEmpty() && !showLeadingItem.value && !showTrailingItem.value) {
        // With an empty list both flags start fresh as false, and only the row content can set
        // them. So once loading ends with no match, this text always shows.
        Text(
            text = stringResource(R.string.campaigns_no_campaign_available),
            modifier = Modifier.padding(contentPadding).padding(horizontal = 20.dp),
            style = MaterialTheme.typography.bodyLarge
        )
    } else {
        val analytics = LocalAnalytics.current
        // Jobs launched in this scope are cancelled when the row leaves composition.
        val scope = rememberCoroutineScope()
        // A plain map, not state, so adding or removing jobs never triggers recomposition. Unlike
        // trackedCampaigns, it is lost when this branch leaves composition.
        val trackingJobs = remember { mutableMapOf<String, Job>() }
        val listState = rememberLazyListState()
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            contentPadding = contentPadding,
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            CampaignListContent(
                campaigns, onCampaignClick, trackedCampaigns, navDestinations, listState,
                trackingJobs, scope, analytics, showLeadingItem,
                storeSlug, storeName, storeId, showTrailingItem
            )
        }
    }
}
