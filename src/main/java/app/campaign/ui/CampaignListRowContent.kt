package app.campaign.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.analytics.Analytics
import app.stores.screens.CampaignDetailAction
import app.ui.lazylist.UiEvent
import app.util3.findActivity
import campaign.mapper.Campaign
import campaigns.data.CampaignsViewModel
import coil3.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import ro.ixnenia.bringo.ma.R

/**
 * One campaign of a store type's row ([CampaignsContent]), [maxWidth] wide: a tap sends the
 * campaign with its position to [callback]. [onViewAll] hears of each campaign shown.
 */
@Composable
fun CampaignRowContent(
    campaign: Campaign,
    campaigns: List<Campaign>,
    callback: (UiEvent) -> Unit,
    maxWidth: Dp,
    showHeader: Boolean,
    onRequireLogin: ((Campaign) -> Boolean)?,
    listState: LazyListState,
    itemCache: MutableMap<Any, Any>,
    scope: CoroutineScope,
    analytics: Analytics,
    onViewAll: ((Campaign) -> Unit)?,
) {
    LaunchedEffect(campaign.id) { onViewAll?.invoke(campaign) }
    CampaignCard(
        campaign,
        Modifier.width(maxWidth).clickable {
            callback(CampaignDetailAction.OpenCampaign(campaign, campaigns.indexOf(campaign), null))
        },
    )
}

/**
 * One campaign of a store's row ([CampaignListContent]): its card, a tap hands it to [onClick]. Its
 * slug is marked in [dismissedState] once the card has been shown.
 */
@Composable
fun CampaignItemRenderer(
    index: Int,
    campaign: Campaign,
    campaigns: List<Campaign>,
    onClick: (Campaign) -> Unit,
    dismissedState: MutableMap<String, Boolean>,
    itemCache: Map<String, Any>,
    listState: LazyListState,
    pendingActions: MutableMap<String, Job>,
    scope: CoroutineScope,
    analytics: Analytics,
) {
    LaunchedEffect(campaign.slug) { dismissedState[campaign.slug] = true }
    CampaignCard(campaign, Modifier.clickable { onClick(campaign) })
}

/**
 * The store's top sales (or, [latest], its latest products) beside its campaigns: a card that opens
 * that product list of the store [title] (its slug), named [text]. [itemCache] holds the app's
 * navigation destinations, which the campaign actions' handler reads.
 */
@Composable
fun ActionItem(
    campaigns: List<Campaign>,
    onClick: (Campaign) -> Unit,
    title: String,
    text: String,
    cta: String?,
    itemCache: Map<String, Any>,
    visibleState: MutableState<Boolean>,
    latest: Boolean = false,
) {
    val owner = LocalContext.current.findActivity() as ViewModelStoreOwner
    val viewModel = hiltViewModel<CampaignsViewModel>(viewModelStoreOwner = owner)
    val vendorName = campaigns.firstOrNull()?.vendorName
    val open = remember(viewModel, itemCache, title, text, vendorName, latest) {
        @Suppress("UNCHECKED_CAST")
        val onAction = CampaignActionHandler2(viewModel, itemCache as Map<Class<*>, Any>)
        if (latest) ProductDetailNavigation(title, text, vendorName, onAction)
        else CampaignDetailNavigation(title, text, vendorName, onAction)
    }
    Card(modifier = Modifier.width(160.dp).clickable { open() }) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = stringResource(if (latest) R.string.products_latest_products else R.string.products_top_sales),
                fontWeight = FontWeight.W700,
                style = MaterialTheme.typography.titleMedium,
            )
            Text(text = text, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** A campaign's tile in a row: its image and its name on two lines at most. */
@Composable
fun CampaignCard(campaign: Campaign, modifier: Modifier) {
    Column(modifier = modifier.then(Modifier.width(280.dp))) {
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
