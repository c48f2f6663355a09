/*
 * Emits a loading state and then the items-bought result from the remote source, all on the IO
 * dispatcher.
 */
package loyalty.domain

import app.loyalty.LoyaltyRepository
import app.resource.AppDispatchers
import app.resource.Result
import app.usecase.SubjectUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ItemsBoughtUseCase(private val loyaltyRepository: dagger.Lazy<LoyaltyRepository>, private val dispatchers: AppDispatchers) :
    SubjectUseCase<ItemsBoughtUseCase.Params, Result<ItemsBoughtBo>>() {
    /**
     * The default timestamp makes two Params created in different milliseconds unequal under data
     * class equality.
     */
    data class Params(val timeStamp: Long = System.currentTimeMillis())

    override fun buildFlow(params: Params): Flow<Result<ItemsBoughtBo>> {
        return flow {
            // Collectors see loading before the network call starts, so they can show progress
            // first.
            emit(Result.loading(null))
            // The lazy repository is only resolved once the flow is collected, on the IO
            // dispatcher.
            val remoteSource = loyaltyRepository.get().remoteSource
            emit(
                remoteSource
                    .networkRequestExecutor({ remoteSource.itemsBought() }, ::itemsBoughtCompletion)
            )
        }.flowOn(dispatchers.io)
    }
}
