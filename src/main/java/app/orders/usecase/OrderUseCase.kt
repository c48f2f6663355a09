package app.orders.usecase

import app.orders.data.OrdersRepository
import app.resource.AppDispatchers
import app.resource.Result
import app.usecase.UseCase
import kotlinx.coroutines.withContext

class OrderUseCase(
    val ordersRepository: OrdersRepository,
    private val dispatchers: AppDispatchers,
) : UseCase<OrderUseCase.Params, Result<String?>>() {

    /**
     * Registers the order's online payment on the IO dispatcher; the result holds the payment page URL.
     */
    override suspend fun doWork(params: Params) = withContext(dispatchers.io) {
        RegisterOnlinePaymentWork(this@OrderUseCase, params).invokeSuspend()
    }

    data class Params(
        val orderId: Long,
    )

}
