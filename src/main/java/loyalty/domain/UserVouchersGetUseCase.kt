/*
 * Builds the flow of the user's vouchers: UserVouchersObservable emits a loading state and then
 * the repository result, with the upstream work moved to the IO dispatcher.
 */
package loyalty.domain

import app.loyalty.LoyaltyRepository
import app.loyalty.bo.VoucherBo
import app.resource.AppDispatchers
import app.resource.Result
import app.usecase.SubjectUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import dagger.Lazy

class UserVouchersGetUseCase(
    val loyaltyRepository: Lazy<LoyaltyRepository>,
    val dispatchers: AppDispatchers
) : SubjectUseCase<UserVouchersGetUseCase.Params, Result<List<VoucherBo>?>>() {

    override fun buildFlow(params: Params): Flow<Result<List<VoucherBo>?>> =
        flow { UserVouchersObservable(this@UserVouchersGetUseCase).collect(this) }.flowOn(dispatchers.io)

    /**
     * The default timestamp makes Params created in different milliseconds unequal under
     * data-class equality, though buildFlow never reads it.
     */
    data class Params(val timeStamp: Long = System.currentTimeMillis())
}
