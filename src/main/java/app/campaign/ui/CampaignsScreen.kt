/*
 * Shows one store type's campaigns as a horizontal row under a title with a see-all link.
 * CampaignsScreen gets the activity-scoped view model, collects its state and builds the event
 * handler. CampaignsContent then filters the campaigns and chooses what to draw: the header, a
 * progress spinner, or the row of items. SeeAllRow draws the title and the clickable link.
 */
package app.campaign.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.coerceAtMost
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.ViewModelStoreOwner
import app.analytics.LocalAnalytics
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.hilt.navigation.compose.hiltViewModel
import app.stores.screens.CampaignDetailAction
import app.ui.lazylist.UiEvent
import app.util3.findActivity
import campaign.mapper.Campaign
import campaigns.data.CampaignsViewModel
import campaigns.data.CampaignsViewState
import ro.ixnenia.bringo.ma.R

@Composable
fun CampaignsScreen(
    storeType: String,
    showHeader: Boolean,
    onRequireLogin: ((Campaign) -> Boolean)?,
    onViewAll: ((Campaign) -> Unit)?,
) {
    // The view model is scoped to the hosting activity
    val activity = LocalContext.current.findActivity() as ViewModelStoreOwner
    // hiltViewModel requires the activity to be a ViewModelStoreOwner; the cast throws otherwise.
    val viewModel: CampaignsViewModel = hiltViewModel(viewModelStoreOwner = activity)
    val state = viewModel.state.collectAsState().value

    CampaignsContent(
        viewState = state,
        storeType = storeType,
        showHeader = showHeader,
        onRequireLogin = onRequireLogin,
        onViewAll = onViewAll,
        callback = remember(storeType, viewModel) { CampaignActionHandler(storeType, viewModel, 0) },
    )
}

@Composable
fun CampaignsContent(
    viewState: CampaignsViewState,
    storeType: String,
    showHeader: Boolean,
    onRequireLogin: ((Campaign) -> Boolean)?,
    onViewAll: ((Campaign) -> Unit)?,
    callback: (UiEvent) -> Unit,
) {
    // Items take two thirds of the screen width, at most 320dp
    val maxItemWidth = with(LocalDensity.current) {
        (LocalContext.current.resources.displayMetrics.widthPixels / 1.5).toInt().toDp()
    }.coerceAtMost(320.dp)
    val loading = viewState.loading
    // Only this store type's active campaigns that onRequireLogin keeps are listed; the filter reruns
    // when the campaigns list, the store type or onRequireLogin changes.
    val campaigns = remember(viewState.campaignsList, storeType, onRequireLogin) {
        // A null onRequireLogin keeps every campaign, because null != false is true. A callback
        // drops a campaign only by returning false.
        viewState.campaignsList.filter { it.typeName == storeType && it.isVisible() && onRequireLogin?.invoke(it) != false }
    }

    // The header shows while loading even if the list is still empty. Once loading ends with no
    // campaigns, nothing at all is drawn.
    if (loading || campaigns.isNotEmpty()) {
        SeeAllRow(
            title = stringResource(
                if (storeType.isNotEmpty()) R.string.campaigns_offers else R.string.campaigns_offers_app_name
            ),
            count = campaigns.size,
        ) {
            // "See all" always sends ViewAllInType for this store type, even when the type is
            // empty.
            callback(CampaignDetailAction.ViewAllInType(storeType))
        }
    }

    // The spinner shows only when there is nothing to list yet. If campaigns are already there
    // during a reload, the row is shown instead.
    if (campaigns.isEmpty() && loading) {
        Box(
            Modifier
                .fillMaxWidth()
                .padding(20.dp),
        ) {
            CircularProgressIndicator(
                Modifier
                    .align(Alignment.Center)
                    .zIndex(999f)
            )
        }
    } else if (campaigns.isNotEmpty()) {
        val analytics = LocalAnalytics.current
        val scope = rememberCoroutineScope()
        // One map is kept across recompositions and shared by every row item.
        val itemCache = remember { LinkedHashMap<Any, Any>() }
        val listState = rememberLazyListState()
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(20.dp, 8.dp, 20.dp, 8.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // No key is given, so row items are identified by their position in the filtered list.
            items(
                items = campaigns,
            ) { campaign ->
                CampaignRowContent(
                    campaign = campaign,
                    campaigns = campaigns,
                    callback = callback,
                    maxWidth = maxItemWidth,
                    showHeader = showHeader,
                    onRequireLogin = onRequireLogin,
                    listState = listState,
                    itemCache = itemCache,
                    scope = scope,
                    analytics = analytics,
                    onViewAll = onViewAll,
                )
            }
        }
    }
}

@Composable
fun SeeAllRow(
    title: String,
    count: Int,
    onClick: () -> Unit,
) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = title,
            fontWeight = FontWeight.ExtraBold,
            style = MaterialTheme.typography.titleLarge,
            fontSize = 16.sp,
            maxLines = 2,
        )
        Spacer(Modifier.width(8.dp))
        // With no campaigns the link is hidden, leaving the title and spacer.
        if (count > 0) {
            val contentColor = LocalContentColor.current
            val isDark = isSystemInDarkTheme()
            // Medium-emphasis alpha, chosen by the content color's contrast with the theme
            val alpha = if (!isDark) {
                // Light theme: bright content such as white text gets 0.74, dark content gets 0.6.
                if (contentColor.luminance() > 0.5f) 0.74f else 0.6f
            } else {
                // Dark theme reverses the test, so dark content gets 0.74.
                if (contentColor.luminance() < 0.5f) 0.74f else 0.6f
            }
            Text(
                stringResource(R.string.campaigns_see_all),
                Modifier
                    .clickable(onClick = onClick)
                    .padding(10.dp),
                color = LocalContentColor.current.copy(alpha = alpha),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}
