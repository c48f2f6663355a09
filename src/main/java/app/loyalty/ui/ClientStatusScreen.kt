/*
 * Builds the client status screen by deriving the current badge, next badge, remaining points and
 * progress fraction from the view state, then passing them with the callbacks to
 * ClientStatusContent. Three modal bottom sheets are driven by local boolean flags. The badge
 * values sit in remembered state set by a LaunchedEffect, so the first frame uses the defaults
 * until the effect runs.
 */
package app.loyalty.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.loyalty.BenefitsViewState
import app.loyalty.BenefitsViewModel
import app.loyalty.bo.CustomerBadgeBo
import app.ui.lazylist.UiEvent
import app.util3.ActivityUtils
import app.ui.components.ScrollableBox
import compose.navigation.NavDestination

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ClientStatusScreen(
    viewState: BenefitsViewState,
    callback: (UiEvent) -> Unit,
) {
    var birthdaySheetShown by remember { mutableStateOf(false) }
    var pointsInfoShown by remember { mutableStateOf(false) }
    var showBenefitsSheet by remember { mutableStateOf(false) }

    var currentBadge: CustomerBadgeBo? by remember { mutableStateOf(null) }
    var nextBadge: CustomerBadgeBo? by remember { mutableStateOf(null) }

    var pointsToNextBadge by remember { mutableIntStateOf(0) }
    // Starts at 1f, so the bar is full until a badge is resolved, matching the top-badge case.
    var linearProgressWidthPercent by remember { mutableFloatStateOf(1f) }

    // When loyaltyPoints is null the effect leaves composition, and the badge state keeps its last
    // values.
    viewState.loyaltyPoints?.let { loyaltyPoints ->
        LaunchedEffect(loyaltyPoints.total, viewState.userBadges) {
            val badges = viewState.userBadges
            // The highest badge the user has reached is the current one, the one after it is the next target
            for (index in badges.lastIndex downTo 0) {
                val points = loyaltyPoints.total
                // The search assumes userBadges is sorted by ascending minimumPoints; a total
                // below every threshold assigns nothing.
                if (points >= badges[index].minimumPoints) {
                    currentBadge = badges[index]
                    nextBadge = badges.getOrNull(index + 1)
                    nextBadge?.let { pointsToNextBadge = it.minimumPoints - points }
                    // Example: thresholds 0, 100 and 500 with 250 points give the 100 badge, 250
                    // points to go and progress 250/500 = 0.5. On the top badge, nextBadge is
                    // null, pointsToNextBadge keeps its old value and progress is 1.
                    linearProgressWidthPercent = (
                        nextBadge?.minimumPoints
                            ?.takeIf { it > 0 }
                            ?.let { points * 1f / it }
                            ?: 1f
                        ).coerceIn(0f, 1f)
                    // Stops at the first, highest match.
                    return@LaunchedEffect
                }
            }
        }
    }

    ScrollableBox(
        { ClientStatusTopBar(callback) },
        viewState.loading,
    ) {
        ClientStatusContent(
            viewState = viewState,
            callback = callback,
            currentBadge = currentBadge,
            progress = linearProgressWidthPercent,
            nextBadge = nextBadge,
            pointsToNextBadge = pointsToNextBadge,
            onBadgeClick = { birthdaySheetShown = true },
            onPointsInfoClick = { pointsInfoShown = true },
            onBenefitsClick = { showBenefitsSheet = true },
        )
    }
    if (pointsInfoShown) {
        // skipPartiallyExpanded opens the sheet straight to full height, and the 420 dp width cap
        // keeps it narrow on wide screens.
        ModalBottomSheet(
            onDismissRequest = { pointsInfoShown = false },
            modifier = Modifier
                .padding(top = 40.dp)
                .widthIn(max = 420.dp),
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            content = { PointsInfoSheetContent() }
        )
    }
    if (showBenefitsSheet) {
        ModalBottomSheet(
            onDismissRequest = { showBenefitsSheet = false },
            modifier = Modifier
                .padding(top = 40.dp)
                .widthIn(max = 420.dp),
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            content = { ClientStatusBenefitsSheet() }
        )
    }
    // A badge click before currentBadge resolves leaves the flag set, so the sheet appears once
    // the badge is known.
    currentBadge?.let { badge ->
        if (birthdaySheetShown) {
            ModalBottomSheet(
                onDismissRequest = { birthdaySheetShown = false },
                modifier = Modifier
                    .padding(top = 40.dp)
                    .widthIn(max = 420.dp),
                sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                content = { CurrentBadgeSheetContent(viewState, badge) }
            )
        }
    }
}

@Composable
internal fun ClientStatusRoute(
    navDestinations: Map<Class<out NavDestination>, NavDestination>,
) {
    // Passing the activity as store owner scopes the view model to the activity rather than to
    // this destination.
    val viewModel: BenefitsViewModel =
        hiltViewModel(ActivityUtils.findActivity(LocalContext.current) as ViewModelStoreOwner)
    val viewState by viewModel.state.collectAsState()
    ClientStatusScreen(viewState) { viewModel.submitAction(it) }
}
