package app.orders.usecase

import app.orders.data.OrdersRepository
import app.resource.AppDispatchers
import app.usecase.UseCase
import kotlinx.coroutines.withContext

class OrderUseCase(
    private val ordersRepository: OrdersRepository,
    private val dispatchers: AppDispatchers,
) : UseCase<OrderUseCase.Params, Any?>() {

    /**
     * Fetches the first store for this order id on the IO dispatcher; the result is typed Any?.
     */
    override suspend fun execute(params: Params) = withContext(dispatchers.io) {
        ordersRepository.fetchFirstStore(params.orderId)
    }

    data class Params(
        val orderId: Long,
    )

}
