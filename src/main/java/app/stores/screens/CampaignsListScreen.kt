/*
 * Builds the campaigns list screen. The view model is scoped to the activity. Its state is
 * collected and passed down with one action handler. CampaignsContent keeps only the campaigns of
 * the given store type, shows a header chip and a loading flag, and lays the campaigns out in a
 * two-column grid. The grid items report their taps and visibility through the same callback.
 */
package app.stores.screens

import app.analytics.LocalAnalytics
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.ui.components2.ChipButton
import app.util3.findActivity
import kotlinx.coroutines.Job
import app.ui.components.ScrollableBox
import app.ui.lazylist.UiEvent
import compose.navigation.NavDestination
import analytics.ScreenTracker
import campaigns.data.CampaignsViewModel
import campaigns.data.CampaignsViewState

@Composable
fun CampaignsListScreen(
    storeType: String,
    navDestinations: Map<Class<out NavDestination>, NavDestination>,
    entry: NavBackStackEntry,
) {
    // The screen is recorded under the fixed name "Campaigns List".
    ScreenTracker.TrackScreen("Campaigns List")
    // The view model is scoped to the activity, not to the back-stack entry. Every screen in the
    // activity that asks for it gets the same instance and state.
    val vm = hiltViewModel<CampaignsViewModel>(LocalContext.current.findActivity() as ViewModelStoreOwner)
    val state by vm.state.collectAsState()
    // Navigation events go through the campaigns handler; every other UiEvent to submitAction.
    val context = LocalContext.current
    // A new handler is built on each recomposition. Its keyboard controller is null, so barcode
    // search hides nothing.
    CampaignsContent(state, storeType, CampaignActionHandler(vm, navDestinations, null, app.languages.LanguageStore.languageStore.current.value.languageName, rememberCoroutineScope(), LocalAnalytics.current, context))
}

@Composable
fun CampaignsContent(
    viewState: CampaignsViewState,
    storeType: String,
    callback: (UiEvent) -> Unit,
) {
    // The filter reruns only when the campaigns list or the store type changes.
    val filteredCampaigns = remember(viewState.campaignsList, storeType) {
        // The match is an exact string comparison on typeName. If no campaign matches, the grid is
        // simply empty.
        viewState.campaignsList.filter { it.typeName == storeType }
    }
    // The header chip and the loading flag go to ScrollableBox. The grid is its content.
    ScrollableBox(
        { ActionButton(title = "Campaigns List", subtitle = storeType, onClick = callback) },
        viewState.loading,
    ) {
        val gridState = rememberLazyGridState()
        val scope = rememberCoroutineScope()
        // The job map is remembered once, so tracking state survives recomposition. It is shared
        // by every grid item.
        val loadedJobs = remember { mutableMapOf<Long, Job>() }
        val analytics = LocalAnalytics.current
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            state = gridState,
            content = CampaignGridContent(filteredCampaigns, callback, gridState, loadedJobs, scope, analytics)
        )
    }
}

@Composable
fun ActionButton(title: String, subtitle: String, onClick: (UiEvent) -> Unit) {
    // The chip always sends UiEvent.Back, whatever the title and subtitle.
    ChipButton(
        icon = { Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null) },
        onClick = { onClick(UiEvent.Back) },
        content = {
        Column(
            modifier = Modifier.padding(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title is drawn above the subtitle, and both are centred in the chip.
            Text(text = title, style = MaterialTheme.typography.titleSmall)
            Text(text = subtitle, style = MaterialTheme.typography.bodySmall)
        }
    })
}
