/*
 * Sends an order's rating to the orders repository on the IO dispatcher and returns its Result
 * unchanged; stars, comment and nickname are passed through as given.
 */
package app.orders.usecase

import app.resource.Result
import app.orders.data.OrdersRepository
import app.resource.AppDispatchers
import app.usecase.UseCase2
import kotlinx.coroutines.withContext

class RateOrderUseCase(val ordersRepository: OrdersRepository, val dispatchers: AppDispatchers) : UseCase2<RateOrderUseCase.Params>() {

  data class Params(val orderId: Long, val stars: Int, val comment: String, val nickname: String)

  override suspend fun doWork(params: Params): Result<Any?> = withContext(dispatchers.io) {
    ordersRepository.rateOrder(params.orderId, params.stars, params.comment, params.nickname)
  }
}
