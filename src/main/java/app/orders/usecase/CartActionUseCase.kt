package app.orders.usecase

import app.resource.Result
import app.orders.data.CartRepository
import app.resource.AppDispatchers
import app.usecase.UseCase2
import kotlinx.coroutines.withContext

class CartActionUseCase(
    val cartRepository: CartRepository,
    val dispatchers: AppDispatchers
                       ) : UseCase2<CartActionUseCase.CartActionParams>() {
    data class CartActionParams(val cartId: Long, val action: String) {
        override fun toString(): String = "Params(cartId=$cartId, action=$action)"
    }
    /**
     * Runs EvreVelInviteActionWork.doWork on the IO dispatcher, passing action through as a
     * plain String with no checks here.
     */
    override suspend fun execute(params: CartActionParams): Result<Any?> =
        withContext(dispatchers.io) { cartRepository.inviteAction(params.cartId, params.action) }
}
