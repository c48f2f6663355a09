/*
 * Switches to the IO dispatcher and invokes CancelOrderWork, built from this use case and the
 * params holding an order id, returning whatever result that work yields.
 */
package app.orders.usecase

import app.resource.Result
import app.orders.data.OrdersRepository
import app.resource.AppDispatchers
import app.usecase.UseCase2
import kotlinx.coroutines.withContext

class OrderByIdUseCase(
    val ordersRepository: OrdersRepository,
    val dispatchers: AppDispatchers
) : UseCase2<OrderByIdUseCase.Params>() {
    override suspend fun execute(params: Params): Result<Any?> {
        return withContext(dispatchers.io) {
            CancelOrderWork(this@OrderByIdUseCase, params)()
        }
    }

    data class Params(val orderId: Long)
}
