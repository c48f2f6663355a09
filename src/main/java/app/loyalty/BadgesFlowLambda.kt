/*
 * Fetches the user's badges through the remote source's network executor, pairing
 * UserBadgesCoroutine with UserBadgesPageMapper, then emits the result's data to the collector.
 */
package app.loyalty

import kotlinx.coroutines.flow.FlowCollector

internal class BadgesFlowLambda(
    private val viewModel: BenefitsViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val source = viewModel.loyaltyRepository.remoteSource
        val coroutine = source.networkRequestExecutor.execute(
            UserBadgesCoroutine(source),
            UserBadgesPageMapper(source)
        )
        collector.emit(coroutine.data)
    }
}
