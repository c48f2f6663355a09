/*
 * Supplies the user's vouchers to a flow collector, reading the repository through the use case
 * passed in.
 */
package loyalty.domain

import app.loyalty.bo.VoucherBo
import app.resource.Result
import kotlinx.coroutines.flow.FlowCollector

class UserVouchersObservable(
    private val useCase: UserVouchersGetUseCase
) {
    // Emits a loading state first, then the repository's result.
    suspend fun collect(collector: FlowCollector<Result<List<VoucherBo>?>>) {

        collector.emit(Result.loading(null))

        // The Lazy repository is resolved only here, after the loading emit, so a slow first
        // resolution still shows loading.
        collector.emit(
            useCase.loyaltyRepository.get().getAllVouchers()
        )
    }
}
