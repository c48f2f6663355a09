/*
 * Sends a card update to the remote source and, on an AddressResultSuccess, refreshes the points
 * info, the same flow the add use case follows.
 */
package loyalty.domain

import app.loyalty.LoyaltyRepository
import app.resource.Result
import app.usecase.UseCase2

class EditLoyaltyCardUseCase(private val loyaltyRepository: LoyaltyRepository) : UseCase2<EditLoyaltyCardParams>() {
    override suspend fun doWork(params: EditLoyaltyCardParams): Result<Any?> {
        val remoteSource = loyaltyRepository.remoteSource
        return remoteSource
            .networkRequestExecutor({ remoteSource.update(params) }, ::updateLoyaltyCardCompletion)
            .also {
                if (it is Result.AddressResultSuccess<*>)
                    loyaltyRepository.refreshPointsInfo()
            }
    }
}
