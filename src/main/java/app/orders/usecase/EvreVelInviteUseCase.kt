/*
 * Invites a phone number to a cart: the cart id and number go to the cart repository on the IO
 * dispatcher, and its result is returned unchanged. The number is not checked or formatted here.
 */
package app.orders.usecase

import app.orders.data.CartRepository
import app.resource.AppDispatchers
import app.resource.Result
import app.usecase.UseCase2
import kotlinx.coroutines.withContext

class EvreVelInviteUseCase(
    private val cartRepository: CartRepository,
    private val dispatchers: AppDispatchers,
) : UseCase2<EvreVelInviteUseCase.Params>() {

    data class Params(val cartId: Long, val phoneNumber: String)

    override suspend fun doWork(params: Params): Result<Unit> {
        return withContext(dispatchers.io) {
            cartRepository.invite(params.cartId, params.phoneNumber)
        }
    }
}
