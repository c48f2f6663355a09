/*
 * Wraps a flow of promotion lists so that each list the source emits is re-emitted sorted by a
 * chain of comparators built with the view model. Sorting happens in the collector, once per
 * emitted list, and a null list passes through as null.
 */
package app.loyalty

import app.loyalty.bo.PromotionBo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialBenefitsFlow(private val source: Flow<List<PromotionBo>?>, private val viewModel: BenefitsViewModel) : Flow<List<PromotionBo>?> {
    override suspend fun collect(collector: FlowCollector<List<PromotionBo>?>) {
        source.collect(SpecialBenefitsCollector(collector, viewModel))
    }
    private class SpecialBenefitsCollector(
        private val collector: FlowCollector<List<PromotionBo>?>,
        private val viewModel: BenefitsViewModel
    ) : FlowCollector<List<PromotionBo>?> {
        /**
         * The key order is Order, Rank, Value, TieBreak, then Points, because each comparator is
         * given the next one to wrap; sortedWith returns a new list and leaves the source list
         * unchanged.
         */
        override suspend fun emit(value: List<PromotionBo>?) {
            // Comparators are chained, each one falling back to the next sort key
            collector.emit(
                value?.sortedWith(
                    OrderComparator<PromotionBo>(
                        RankComparator<PromotionBo>(
                            ValueComparator<PromotionBo>(
                                TieBreakComparator<PromotionBo>(PointsComparator<PromotionBo>(viewModel), viewModel),
                                viewModel
                            )
                        )
                    )
                )
            )
        }

    }
}
