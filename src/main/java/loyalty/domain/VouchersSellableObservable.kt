/*
 * Feeds a collector a loading placeholder, then the repository's vouchers for sale, requested with
 * the fixed arguments 1 and 100.
 */
package loyalty.domain

import app.loyalty.bo.PromotionBo
import app.resource.Result
import kotlinx.coroutines.flow.FlowCollector

class VouchersSellableObservable(
    private val useCase: VouchersSellableGetUseCase
) {

    // Emits a loading state first, then the repository's result.
    suspend fun collect(collector: FlowCollector<Result<List<PromotionBo>?>>) {

        collector.emit(Result.loading(null))

        // The Lazy repository is resolved only after the loading state has been emitted.
        collector.emit(
            useCase.loyaltyRepository.get()
                .getAllVouchersForSale(1, 100)
        )
    }
}
