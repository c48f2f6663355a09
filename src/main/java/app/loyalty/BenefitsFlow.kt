/*
 * Wraps a flow of voucher lists and re-emits each list keeping only vouchers generated with points
 * or whose promotion type is "your_offers" or "your_time".
 */
package app.loyalty

import app.loyalty.bo.VoucherBo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BenefitsFlow(
    private val source: Flow<List<VoucherBo>>,
) : Flow<List<VoucherBo>?> {

    override suspend fun collect(collector: FlowCollector<List<VoucherBo>?>) =
        source.collect(BenefitsFilterCollector(collector))

    private class BenefitsFilterCollector<T>(
        private val downstream: FlowCollector<List<VoucherBo>?>,
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // A null list skips the filter and is emitted downstream as null.
            val benefits = (value as List<VoucherBo>?)
                ?.filter { it.generatedWithPoints || it.promotion.type == "your_offers" || it.promotion.type == "your_time" }
            downstream.emit(benefits)
        }
    }
}
