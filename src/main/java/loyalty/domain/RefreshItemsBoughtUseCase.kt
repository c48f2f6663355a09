package loyalty.domain

import app.loyalty.LoyaltyRepository
import app.resource.AppDispatchers
import app.usecase.SubjectUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RefreshItemsBoughtUseCase(
    private val loyaltyRepository: dagger.Lazy<LoyaltyRepository>,
    private val dispatchers: AppDispatchers,
) : SubjectUseCase<RefreshItemsBoughtUseCase.Params, Unit>() {

    /**
     * The default timestamp makes each new instance unequal to earlier ones.
     */
    data class Params(val refresh: Long = System.currentTimeMillis())

    override fun buildFlow(params: Params): Flow<Unit> =
        flow {
            /**
             * When no card item has a sellable quantity, the flow completes without emitting
             * anything.
             */
            if (loyaltyRepository.get().hasLoyaltyCardItemsWithQuantitySellable())
                emit(Unit)
        }
            .flowOn(dispatchers.io)
}
