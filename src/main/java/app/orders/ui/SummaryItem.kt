/*
 * Lazy-list item that sets the loyalty summary apart with an 8dp-thick divider, then hands the
 * points info to loyaltyPointsSection between 20dp and 12dp spacers.
 */
package app.orders.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.loyalty.OrderValuePointsInfo

internal class SummaryItem(private val summary: OrderValuePointsInfo) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        HorizontalDivider(thickness = 8.dp)
        Spacer(Modifier.height(20.dp))
        // The field names differ on the two sides: amountToNextReward feeds calculationData,
        // nextRewardValue feeds minimumAmount and intervalValue feeds limitAmount.
        loyaltyPointsSection(
            rewardPoints = summary.points,
            progress = summary.progressToNextReward,
            calculationData = summary.amountToNextReward,
            minimumAmount = summary.nextRewardValue,
            limitAmount = summary.intervalValue
        )
        Spacer(Modifier.height(12.dp))

    }
}
