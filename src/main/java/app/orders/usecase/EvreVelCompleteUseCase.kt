/*
 * Sends a completion request for a cart by id. It wraps EvreVelCompleteLambda in the remote
 * source's request executor and runs it on the IO dispatcher.
 */
package app.orders.usecase

import app.resource.Result
import app.orders.data.CartRepository
import app.orders.data.EvreVelCompleteLambda
import app.resource.AppDispatchers
import app.usecase.UseCase2
import kotlinx.coroutines.withContext

class EvreVelCompleteUseCase(
        val cartRepository: CartRepository,
        val dispatchers: AppDispatchers,
                               ) : UseCase2<EvreVelCompleteUseCase.EvreVelCompleteParams>() {
    data class EvreVelCompleteParams(val cartId: Long) {
        override fun toString(): String = "Params(cartId=$cartId)"
    }

    override suspend fun execute(params: EvreVelCompleteParams): Result<Any?> {
        return withContext(dispatchers.io) {
            val remoteDataSource = cartRepository.remoteDataSource
            // The mapper `{ it }` passes the executor's result through unchanged, so callers
            // receive whatever Result the executor builds.
            remoteDataSource.networkRequestExecutor.execute(
                EvreVelCompleteLambda(remoteDataSource, params.cartId),
                { it },
            )
        }
    }
}
