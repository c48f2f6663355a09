/*
 * Reorders a past order on the IO dispatcher through a new ReorderWork, which reads both public
 * repositories; the repository's value comes back untyped as Any?.
 */
package app.orders.usecase

import app.orders.data.CartRepository
import app.orders.data.OrdersRepository
import app.resource.AppDispatchers
import app.usecase.UseCase
import kotlinx.coroutines.withContext

class ReorderUseCase(
    val ordersRepository: OrdersRepository,
    val cartRepository: CartRepository,
    val dispatchers: AppDispatchers
) : UseCase<ReorderUseCase.Params, Any?>() {

  data class Params(val orderId: Long)

  override suspend fun doWork(params: Params): Any?
    = withContext(dispatchers.io) {
        ReorderWork(this@ReorderUseCase, params).invokeSuspend()
      }

}
