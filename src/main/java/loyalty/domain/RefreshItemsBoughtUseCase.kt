/*
 * Streams sellable items bought with loyalty cards, but only when the repository reports items
 * that have a sellable quantity.
 */
package loyalty.domain

import app.loyalty.LoyaltyRepository
import app.loyalty.bo.ItemSellableBo
import app.resource.AppDispatchers
import app.resource.Result
import app.usecase.SubjectUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RefreshItemsBoughtUseCase(
    val loyaltyRepository: dagger.Lazy<LoyaltyRepository>,
    private val dispatchers: AppDispatchers,
) : SubjectUseCase<RefreshItemsBoughtUseCase.Params, Result<List<ItemSellableBo>?>>() {

    /**
     * Each default instance carries the creation time, so separate refresh requests compare as
     * different.
     */
    data class Params(val refresh: Long = System.currentTimeMillis())

    override fun buildFlow(params: Params): Flow<Result<List<ItemSellableBo>?>> =
        flow {
            /**
             * When no such items exist, the flow completes without emitting anything.
             */
            if (loyaltyRepository.get().hasLoyaltyCardItemsWithQuantitySellable())
                /**
                 * The observable gets this use case and emits its values straight into this flow's
                 * collector.
                 */
                ItemsSellableObservable(this@RefreshItemsBoughtUseCase).collect(this)
        }
            .flowOn(dispatchers.io)
}
