/*
 * Buys a quantity of a sellable item by id through the remote source and returns the executor's
 * Result.
 */
package loyalty.domain

import app.loyalty.LoyaltyRepository
import app.resource.Result
import app.usecase.UseCase2

class UpdateLoyaltyCardQuantityUseCase(private val loyaltyRepository: dagger.Lazy<LoyaltyRepository>) :
    UseCase2<UpdateLoyaltyCardQuantityUseCase.Params>() {

    data class Params(val id: Long, val quantity: Int)

    override suspend fun doWork(params: Params): Result<Any?> {
        /**
         * The lazy repository is resolved on each call. Unlike add and edit, no points refresh
         * follows this request.
         */
        val repository = loyaltyRepository.get()
        val id = params.id
        val quantity = params.quantity
        val remoteSource = repository.remoteSource
        return remoteSource
            .networkRequestExecutor(
                { remoteSource.itemSellableBuy(id, quantity) },
                ::itemSellableBuyCompletion
            )
    }
}
