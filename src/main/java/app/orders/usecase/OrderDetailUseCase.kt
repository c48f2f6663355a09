/*
 * Fetches the invoice of one order through ordersRepository.downloadInvoice, run on the IO
 * dispatcher, and returns that repository result directly.
 */
package app.orders.usecase

import app.resource.Result
import app.orders.data.OrdersRepository
import app.resource.AppDispatchers
import app.usecase.UseCase2
import kotlinx.coroutines.withContext

class OrderDetailUseCase(
        val ordersRepository: OrdersRepository,
        val dispatchers: AppDispatchers
  ) : UseCase2<OrderDetailUseCase.OrderDetailParams>(){
  data class OrderDetailParams(val orderId:Long) {
    override fun toString(): String = "Params(orderId=$orderId)"
  }

  override suspend fun execute(params: OrderDetailParams): Result<Any?> =
    withContext(dispatchers.io) { ordersRepository.downloadInvoice(params.orderId) }

}
