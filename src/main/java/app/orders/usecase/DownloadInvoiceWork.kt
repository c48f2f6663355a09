/*
 * Downloads the invoice for one order: the order id goes to the orders repository on the IO
 * dispatcher, and the repository's result is returned to the caller unchanged.
 */
package app.orders.usecase

import app.orders.data.OrdersRepository
import app.resource.AppDispatchers
import app.resource.Result
import app.usecase.UseCase2
import kotlinx.coroutines.withContext

class DownloadInvoiceUseCase(
    private val ordersRepository: OrdersRepository,
    private val dispatchers: AppDispatchers,
) : UseCase2<DownloadInvoiceUseCase.Params>() {

    data class Params(val orderId: Long)

    override suspend fun execute(params: Params): Result<Unit> {
        return withContext(dispatchers.io) {
            ordersRepository.downloadInvoice(params.orderId)
        }
    }
}
