/*
 * Shows a divider and then a lazy grid of campaign cards, one per id, with as many columns of at
 * least 320dp as fit. Each item first runs AnalyticsTrack with a map that all items share and that
 * survives recomposition, then draws a StampCard. The card gets the grid's state, this
 * composable's coroutine scope and the action callback.
 */
package app.stores.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.ui.lazylist.UiEvent
import app.analytics.LocalAnalytics
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.CampaignsScreenContent(campaignIds: List<String>, onAction: (UiEvent) -> Unit) {
    val analytics = LocalAnalytics.current
    HorizontalDivider()

    // Cancelled when this content leaves composition, along with any work the cards launch in it.
    val coroutineScope = rememberCoroutineScope()
    // Kept across recompositions and shared by all grid items
    val trackedItems = remember { mutableMapOf<String, Boolean>() }
    val gridState = rememberLazyGridState()
    LazyVerticalGrid(
        columns = GridCells.Adaptive(minSize = 320.dp),
        state = gridState,
        contentPadding = PaddingValues(20.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        items(
            items = campaignIds,
            key = { item -> item.toString() },
        ) { item ->
            AnalyticsTrack(trackedItems = trackedItems, id = item, analytics = analytics)
            StampCard(
                id = item,
                gridState = gridState,
                coroutineScope = coroutineScope,
                onAction = onAction,
            )
        }
    }
}
