/*
 * Turns paying with points on or off for a local cart's order on the IO dispatcher. It then
 * refreshes the cart and returns the remote result.
 */
package app.orders.usecase

import app.resource.AppDispatchers
import app.resource.Result
import app.core.errors.ErrorInfo
import app.usecase.UseCase2
import app.orders.data.CartRepository
import kotlinx.coroutines.withContext
import ro.ixnenia.bringo.orders.data.cart.PointsAsPaymentReq

class PointsAsPaymentUseCase(
    private val cartRepository: CartRepository,
    private val dispatchers: AppDispatchers
) : UseCase2<PointsAsPaymentUseCase.Params>() {

    override suspend fun doWork(params: Params) = withContext(dispatchers.io) {
        // Stays a local-type error and is returned as is when no cart matches the local id,
        // skipping the remote call.
        var result: Result<Any?> =
            Result.error(ErrorInfo.ErrorDetails(22101, type = ErrorInfo.Type.Local))
        val order = cartRepository.localCarts.value[params.localCartId] ?: return@withContext result

        val req = PointsAsPaymentReq(params.allow)
        result = cartRepository.remoteDataSource.payWithPoints(order.id, req)

        // The refresh runs after the remote call whatever its outcome.
        cartRepository.cartGet(params.localCartId, null)
        result
    }

    data class Params(
        val localCartId: String,
        val allow: Boolean,
    )

}
