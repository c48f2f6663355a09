package loyalty.domain

import app.loyalty.DeleteCardSuspendLambda
import app.loyalty.LoyaltyRepository
import app.resource.Result
import app.usecase.UseCase2

/**
 * Deletes the user's loyalty card with the given id on the server; the caller reloads the cards.
 */
class RemoveLoyaltyCardUseCase(private val loyaltyRepository: LoyaltyRepository) : UseCase2<Int>() {
    override suspend fun execute(params: Int): Result<Unit> {
        val remoteSource = loyaltyRepository.remoteSource
        return remoteSource.networkRequestExecutor.execute({ DeleteCardSuspendLambda(remoteSource, params)() }, { })
    }
}
