/*
 * Reloads loyalty points info from the repository on the IO dispatcher and returns the outcome as
 * a Result.
 */
package loyalty.domain

import app.core.errors.ErrorInfo
import app.loyalty.LoyaltyRepository
import app.resource.AppDispatchers
import app.resource.Result
import app.usecase.UseCase2
import kotlinx.coroutines.withContext

class GetLoyaltyCardsUseCase(private val loyaltyRepository: LoyaltyRepository, private val dispatchers: AppDispatchers) :
    UseCase2<GetLoyaltyCardsUseCase.GetLoyaltyCardsParams>() {
    /**
     * A single object serves as the parameter because the reload needs no input.
     */
    object GetLoyaltyCardsParams

    override suspend fun doWork(params: GetLoyaltyCardsParams): Result<Any?> {
        // Any exception thrown by the refresh is caught here, so the caller always gets a Result
        // back.
        return withContext(dispatchers.io) {
            // A failed or empty refresh is reported as error 72002
            runCatching {
                loyaltyRepository.refreshPointsInfo()
            }.getOrNull() ?: Result.error(ErrorInfo.Message(72002))
        }

    }
}
