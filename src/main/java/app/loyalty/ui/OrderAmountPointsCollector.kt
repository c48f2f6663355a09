/*
 * Turns the benefits view-state stream into points info for one order amount. Each emission is
 * computed from scratch and rewrites a Compose state.
 */
package app.loyalty.ui

import androidx.compose.runtime.MutableState
import app.loyalty.BenefitsViewModel
import app.loyalty.BenefitsViewState
import app.loyalty.OrderValuePointsInfo
import app.loyalty.bo.LoyaltyProgramConfigurationBo
import kotlinx.coroutines.flow.FlowCollector

class OrderAmountPointsCollector(
    private val viewModel: BenefitsViewModel,
    private val orderAmount: Int
) {
    /**
     * Suspends until the flow ends or the calling coroutine is cancelled.
     */
    suspend fun collect(stateToUpdate: MutableState<OrderValuePointsInfo?>) {

        viewModel.state.collect(object : FlowCollector<BenefitsViewState> {
            override suspend fun emit(value: BenefitsViewState) {
                var earnedPoints = 0

                var previousAmount: Int = orderAmount

                var firstRewardRange: LoyaltyProgramConfigurationBo? = null
                value.loyaltyCartPoints?.apply {
                    configuration
                        .forEach { range ->
                            val threshold = range.minAmount ?: Int.MAX_VALUE
                            val intervalStep = range.intervalValue ?: return@forEach
                            val pointsPerStep = range.numberOfPoints ?: return@forEach

                            // Ranges are walked in list order. Each matching range earns whole
                            // steps above its minimum, then lowers the remaining amount to that
                            // minimum. For example, 1399 with [1000, step 100, 5 pts] then [0,
                            // step 50, 1 pt] gives 3 steps for 15, then 1000/50 = 20 for 20, a
                            // total of 35.
                            if (threshold <= previousAmount) {
                                if (firstRewardRange == null) {
                                    firstRewardRange = range
                                }

                                val stepsAfterThreshold =
                                    (previousAmount - range.minAmount!!) / intervalStep
                                earnedPoints += pointsPerStep * stepsAfterThreshold
                                previousAmount = threshold
                            }
                        }
                }

                // Null when no range matched. Otherwise progress comes from the first matching
                // range: 1399 with that range gives remainder 99, progress 0.99 and 1 left to the
                // next reward.
                stateToUpdate.value = firstRewardRange?.let {
                    // 1399 % 1000 = 399
                    // 1000 - 399 = 601
                    val actualRemainder = (orderAmount - it.minAmount!!) % it.intervalValue!!
                    val nextRewardRemainder =
                        (it.intervalValue!! - actualRemainder)

                    OrderValuePointsInfo(
                        if (it.numberOfPoints != 0) 1f * actualRemainder / it.intervalValue!! else 1f,
                        earnedPoints,
                        it.numberOfPoints!!,
                        it.intervalValue!!,
                        nextRewardRemainder
                    )
                }
            }
        })
    }
}
