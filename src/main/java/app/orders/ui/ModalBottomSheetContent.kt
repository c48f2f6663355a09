/*
 * Fills a bottom sheet with a centered loyalty points section when points info is available,
 * followed by a 20dp gap.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.loyalty.OrderValuePointsInfo

@Composable
fun ModalBottomSheetContent(stateHolder: State<OrderValuePointsInfo?>) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Reading value here subscribes this composable to the state, so it recomposes when the
        // info changes; while it is null the column stays empty.
        val pointsInfo = stateHolder.value
        if (pointsInfo != null) {
            loyaltyPointsSection(
                rewardPoints = pointsInfo.points,
                progress = pointsInfo.progressToNextReward,
                calculationData = pointsInfo.amountToNextReward,
                minimumAmount = pointsInfo.nextRewardValue,
                limitAmount = pointsInfo.intervalValue
            )
        }
    }
    // Sits outside the Column, so the gap is emitted even when there is no points info.
    Spacer(Modifier.height(20.dp))
}
