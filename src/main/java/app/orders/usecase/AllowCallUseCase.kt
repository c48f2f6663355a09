/*
 * Sends an allow-call value for a cart looked up by its local id, on the IO dispatcher, then
 * requests that cart again and returns the network result.
 */
package app.orders.usecase

import app.core.errors.ErrorInfo
import app.core.errors.ErrorInfo.ErrorDetails
import app.orders.data.AllowCallAction
import app.orders.data.AllowCallLambda
import app.orders.data.CartRepository
import app.resource.AppDispatchers
import app.resource.Result
import app.usecase.UseCase2
import kotlinx.coroutines.withContext

class AllowCallUseCase(
    private val cartRepository: CartRepository,
    private val dispatchers: AppDispatchers
) : UseCase2<AllowCallUseCase.Params>() {
    override suspend fun execute(params: Params): Result<Any?> {
        return withContext(dispatchers.io) {
            // Returned unchanged when params.localCartId has no entry in localCarts, in which case
            // no request or cart reload happens.
            var result: Result<Any?> = Result.error(ErrorDetails(22101, type = ErrorInfo.Type.Local))
            cartRepository.localCarts.value[params.localCartId]?.let { order ->
                val orderId = order.id
                val allowCall = params.allowCall
                cartRepository.remoteDataSource.let {
                    // The second argument is an identity lambda, so whatever it receives is handed
                    // back unchanged.
                    result = it.networkRequestExecutor.execute(
                        AllowCallAction(it, orderId, allowCall),
                        { it }
                    )
                }
                cartRepository.cartGet(params.localCartId, null)
            }
            result
        }
    }


    /**
     * allowCall is passed through as an Int, with no range check here.
     */
    data class Params(val localCartId: String, val allowCall: Int)
}
