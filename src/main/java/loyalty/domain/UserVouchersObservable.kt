package loyalty.domain

import app.resource.Result
import kotlinx.coroutines.flow.FlowCollector

class UserVouchersObservable(
    private val useCase: UserVouchersGetUseCase
) {
    // Emits a loading state first, then the repository's result.
    suspend fun collect(collector: FlowCollector<Result<Nothing>>) {

        collector.emit(Result.loading(null))

        // The repository is obtained through get() on each collection, after loading has been
        // emitted.
        collector.emit(
            useCase.loyaltyRepository.get().getAllVouchers()
        )
    }
}
