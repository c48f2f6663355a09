/*
 * Produces a flow of vouchers for sale by running VouchersSellableObservable inside a flow
 * builder, with flowOn moving it to the IO dispatcher.
 */
package loyalty.domain

import app.loyalty.LoyaltyRepository
import app.loyalty.bo.PromotionBo
import app.resource.AppDispatchers
import app.resource.Result
import app.usecase.SubjectUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import dagger.Lazy

class VouchersSellableGetUseCase(
    val loyaltyRepository: Lazy<LoyaltyRepository>,
    val dispatchers: AppDispatchers
) : SubjectUseCase<VouchersSellableGetUseCase.VouchersParams, Result<List<PromotionBo>?>>() {

    /**
     * The returned flow is cold, so each collection creates a new observable and queries the
     * repository again.
     */
    override fun buildFlow(params: VouchersParams): Flow<Result<List<PromotionBo>?>> =
        flow { VouchersSellableObservable(this@VouchersSellableGetUseCase).collect(this) }.flowOn(dispatchers.io)

    /**
     * It carries no data, so every caller passes this same singleton.
     */
    object VouchersParams
}
