/*
 * Fetches one user loyalty card by integer id from the remote source.
 */
package loyalty.domain

import app.loyalty.LoyaltyRepository
import app.resource.Result
import app.usecase.UseCase2

class UserLoyaltyCardUseCase(private val loyaltyRepository: LoyaltyRepository) : UseCase2<Int>() {
    override suspend fun doWork(params: Int): Result<Any?> {
        val remoteSource = loyaltyRepository.remoteSource
        return remoteSource
            .networkRequestExecutor({ remoteSource.userLoyaltyCard(params, it) }, ::userLoyaltyCardCompletion)
    }
}
