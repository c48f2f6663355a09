/*
 * Buys the item whose id is passed as the Long parameter, through the lazily resolved loyalty
 * repository.
 */
package loyalty.domain

import app.loyalty.LoyaltyRepository
import app.resource.Result
import app.usecase.UseCase2
import dagger.Lazy

class LoyaltyIdUseCase(
    val loyaltyRepository: Lazy<LoyaltyRepository>
) : UseCase2<Long>() {

    override suspend fun execute(params: Long): Result<Unit?> =
        loyaltyRepository.get().buyItem(itemId = params)
}
