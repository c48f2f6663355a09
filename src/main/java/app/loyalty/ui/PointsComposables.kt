/*
 * Builds the points history screen. PointsHistoryScreen records a screen view and obtains
 * LoyaltyViewModel2 through Hilt. It collects the view model's loyaltyState and passes it, with
 * the view model's submitAction, to PointsHistoryContent. That function wraps PointsHistoryList in
 * a ScrollableBox driven by the state's loading flag. PointsEntryRow separately renders a single
 * history line as a title, a subtitle and a pill-shaped count badge.
 */
package app.loyalty.ui

import analytics.ScreenTracker
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.loyalty.LoyaltyViewModel2
import app.loyalty.PointsHistoryViewState
import app.ui.components.ScrollableBox
import app.ui.lazylist.UiEvent
import compose.navigation.NavDestination

@Composable
fun PointsEntryRow(
    title: String,
    subtitle: String,
    count: Int,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            modifier = Modifier
                .padding(end = 8.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
        // The weight gives the subtitle all the width left between the title and the badge.
        Text(
            text = subtitle,
            modifier = Modifier
                .padding(end = 8.dp)
                .weight(1f),
            fontWeight = FontWeight.W500,
            style = MaterialTheme.typography.bodyMedium,
        )
        // Badge colour depends on whether any points were earned
        val color = if (count > 0) {
            MaterialTheme.colorScheme.secondary
        } else {
            MaterialTheme.colorScheme.error
        }
        // RoundedCornerShape(50) rounds each corner by 50 percent, which makes a pill; a count of
        // 0 or less gets the error colour.
        Surface(
            shape = RoundedCornerShape(50),
            color = color,
        ) {
            PercentBadge(webDisplayValue = count)
        }
    }
}

@Composable
fun PointsHistoryContent(
    content: PointsHistoryViewState,
    action: (UiEvent) -> Unit,
) {
    ScrollableBox(
        isLoading = content.loading,
        content = { PointsHistoryList(content) },
    )
}

@Composable
fun PointsHistoryScreen(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
    ScreenTracker.TrackScreen("Benefits - Points History")
    val viewModel = hiltViewModel<LoyaltyViewModel2>()
    // collectAsState recomposes this screen each time loyaltyState emits a new value.
    val content by viewModel.loyaltyState.collectAsState()
    return PointsHistoryContent(
        content,
        remember(viewModel) {
            viewModel::submitAction
        },
    )
}
