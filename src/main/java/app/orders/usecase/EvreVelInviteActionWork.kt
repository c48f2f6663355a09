/*
 * Sends an action string for a cart invitation to the cart repository, running the call on the IO
 * dispatcher and returning its result as is. The action string is not checked here.
 */
package app.orders.usecase

import app.orders.data.CartRepository
import app.resource.AppDispatchers
import app.resource.Result
import app.usecase.UseCase2
import kotlinx.coroutines.withContext

class EvreVelInviteActionUseCase(
    private val cartRepository: CartRepository,
    private val dispatchers: AppDispatchers,
) : UseCase2<EvreVelInviteActionUseCase.Params>() {

    data class Params(val cartId: Long, val action: String)

    override suspend fun doWork(params: Params): Result<Unit> {
        return withContext(dispatchers.io) {
            return@withContext cartRepository.inviteAction(params.cartId, params.action)
        }
    }
}
