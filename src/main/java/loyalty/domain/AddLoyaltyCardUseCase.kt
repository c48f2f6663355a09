/*
 * Adds a loyalty card through the remote source and refreshes the points info when the request
 * succeeds.
 */
package loyalty.domain

import app.loyalty.LoyaltyRepository
import app.resource.Result
import app.usecase.UseCase2

class AddLoyaltyCardUseCase(private val loyaltyRepository: LoyaltyRepository) : UseCase2<AddLoyaltyCardParams>() {
    override suspend fun doWork(params: AddLoyaltyCardParams): Result<Any?> {
        val remoteSource = loyaltyRepository.remoteSource
        return remoteSource
            .networkRequestExecutor({ remoteSource.addLoyaltyCard(params) }, ::addLoyaltyCardCallback)
            .also {
                // Only an AddressResultSuccess triggers the refresh, so any other result is
                // returned unchanged and leaves cached points untouched.
                if (it is Result.AddressResultSuccess<*>)
                    loyaltyRepository.refreshPointsInfo()
            }
    }
}
