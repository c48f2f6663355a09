/*
 * Removes a voucher from a cart on the IO dispatcher. It maps the local cart id to the order id,
 * sends the removal through the network executor, then reloads the cart. An unknown cart, or one
 * with no id, returns a general error with no request or reload.
 */
package app.orders.usecase

import app.core.errors.ErrorInfo
import app.orders.data.CartRepository
import app.orders.data.CartVoucherRemoveLambda
import app.orders.data.VoucherRemoveLambda
import app.resource.AppDispatchers
import app.resource.Result
import app.usecase.UseCase2
import kotlinx.coroutines.withContext

class VoucherRemoveUseCase(
    private val cartRepository: CartRepository,
    private val dispatchers: AppDispatchers,
) : UseCase2<VoucherRemoveUseCase.Params>() {

    data class Params(
        val localCartId: String,
        val voucherId: Long,
    )

    override suspend fun execute(params: Params): Result<Unit> = withContext(dispatchers.io) {
        val client = cartRepository.remoteDataSource
        /**
         * This preset error is returned only when the lookup below finds no order id.
         */
        var result: Result<Unit> = ErrorInfo.ErrorDetails(
            22101,
            kind = ErrorInfo.Kind.General,
        ).let { Result.error(it) }
        val orderId = cartRepository.localCarts.value[params.localCartId]?.id
            ?: return@withContext result

        result = client.networkRequestExecutor.execute(
            CartVoucherRemoveLambda(client, orderId, params.voucherId),
            { it }
        )
        /**
         * The cart is reloaded after both success and failure, its result is dropped, and the
         * removal result is returned.
         */
        cartRepository.cartGet(params.localCartId, skipIfUpdatedWithinLastSeconds = null)
        result
    }
}
