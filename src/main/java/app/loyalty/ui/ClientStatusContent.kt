/*
 * Draws the client status screen: a title bar, the status column, and two sheet bodies opened from
 * it. ClientStatusContent only shows values its caller has already worked out, namely the current
 * and next badge, the progress fraction and the points still needed, and it hands every tap back
 * through the click lambdas, so it keeps no state of its own. The sheet bodies are ColumnScope
 * extensions, so they can only be called inside a column, such as a sheet's content.
 */
package app.loyalty.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import coil.compose.AsyncImage
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.loyalty.BenefitsViewState
import app.loyalty.bo.CustomerBadgeBo
import app.ui.lazylist.UiEvent
import ro.ixnenia.bringo.ma.R

/** Title bar of the client status screen; its navigation button sends [UiEvent.Back]. */
@Composable
internal fun ClientStatusTopBar(callback: (UiEvent) -> Unit) {
    TitleBar(stringResource(R.string.loyalty_client_status_title), false, callback)
}

/**
 * The user's level (tap opens the level's benefits), the points and the progress to the next level,
 * then the points info and next benefits entries.
 */
@Composable
internal fun ClientStatusContent(
    viewState: BenefitsViewState,
    callback: (UiEvent) -> Unit,
    currentBadge: CustomerBadgeBo?,
    progress: Float,
    nextBadge: CustomerBadgeBo?,
    pointsToNextBadge: Int,
    onBadgeClick: () -> Unit,
    onPointsInfoClick: () -> Unit,
    onBenefitsClick: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(20.dp)) {
        // With no current badge the level line is left out, so there is nothing to tap for
        // onBadgeClick.
        currentBadge?.let {
            Text(
                stringResource(R.string.loyalty_client_status_short, it.name),
                Modifier.clickable(onClick = onBadgeClick),
                style = MaterialTheme.typography.titleLarge
            )
        }
        // Missing points show as 0 instead of hiding the line.
        Text(
            stringResource(R.string.loyalty_benefits_available_points, viewState.loyaltyPoints?.available ?: 0),
            Modifier.padding(vertical = 8.dp),
            style = MaterialTheme.typography.bodyLarge
        )
        // Material3 treats progress as a fraction from 0f (empty) to 1f (full), so the caller must
        // pass, for example, 0.25f for a quarter of the way.
        LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp))
        // Without a next badge, neither its name nor pointsToNextBadge is shown; otherwise the
        // count is appended in brackets, e.g. "(150)" for 150 points.
        nextBadge?.let {
            Text(stringResource(R.string.loyalty_benefits_available_from, it.name) + " (" + pointsToNextBadge + ")")
        }
        // clickable comes after fillMaxWidth and before the padding, so the whole row width and
        // its 12 dp margins all react to the tap.
        Text(
            stringResource(R.string.loyalty_client_points_obtain_info),
            Modifier.fillMaxWidth().clickable(onClick = onPointsInfoClick).padding(vertical = 12.dp),
            style = MaterialTheme.typography.bodyLarge
        )
        Text(
            stringResource(R.string.loyalty_client_benefits_next),
            Modifier.fillMaxWidth().clickable(onClick = onBenefitsClick).padding(vertical = 12.dp),
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/** Sheet body explaining how the levels' benefits are unlocked. */
@Composable
internal fun ColumnScope.ClientStatusBenefitsSheet() {
    Column(Modifier.fillMaxWidth().padding(20.dp)) {
        Text(stringResource(R.string.loyalty_client_benefits_next), style = MaterialTheme.typography.titleLarge)
        Text(stringResource(R.string.loyalty_client_benefits_info), Modifier.padding(vertical = 12.dp), style = MaterialTheme.typography.bodyLarge)
    }
}

/** Sheet body for the user's current level: its icon and name, then the benefits it gives. */
@Composable
internal fun ColumnScope.CurrentBadgeSheetContent(viewState: BenefitsViewState, badge: CustomerBadgeBo) {
    Column(Modifier.fillMaxWidth().padding(20.dp)) {
        // Coil loads iconFilePath asynchronously, and the fixed 40 dp size keeps the slot steady
        // while it loads; the null description leaves the name below to carry the meaning.
        AsyncImage(model = badge.iconFilePath, contentDescription = null, modifier = Modifier.size(40.dp))
        Text(badge.name, Modifier.padding(vertical = 4.dp), style = MaterialTheme.typography.titleLarge)
        badge.description?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
        Text(stringResource(R.string.loyalty_client_benefits_active), Modifier.padding(top = 12.dp), style = MaterialTheme.typography.titleMedium)
        // Benefits are listed in their list order; with an empty list only the heading stays.
        badge.benefits.forEach { benefit ->
            Text(benefit.name, Modifier.padding(top = 4.dp), style = MaterialTheme.typography.bodySmall)
        }
    }
}
