/*
 * Confirms pickup of an order by passing a ConfirmPickupAction to the remote source's request
 * executor on the IO dispatcher.
 */
package app.orders.usecase

import app.resource.Result
import app.orders.data.ConfirmPickupAction
import app.orders.data.OrdersRepository
import app.resource.AppDispatchers
import app.usecase.UseCase2
import kotlinx.coroutines.withContext

class ConfirmPickupUseCase(
    val ordersRepository: OrdersRepository,
    val dispatchers: AppDispatchers,
) : UseCase2<ConfirmPickupUseCase.ConfirmPickupParams>() {

    data class ConfirmPickupParams(val orderId: Long) {
        override fun toString(): String = "Params(orderId=$orderId)"
    }

    override suspend fun execute(params: ConfirmPickupParams): Result<Any?> {
        return withContext(dispatchers.io) {
            val remoteDataSource = ordersRepository.remoteDataSource
            // The identity mapper `{ it }` returns the executor's result unchanged as the use case
            // result.
            remoteDataSource.networkRequestExecutor.execute(
                ConfirmPickupAction(remoteDataSource, params.orderId),
                { it },
            )
        }
    }
}
