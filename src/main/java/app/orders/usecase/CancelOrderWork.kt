/*
 * Cancels the order whose id is in the params, through the orders remote data source held by the
 * given use case.
 */
package app.orders.usecase

internal class CancelOrderWork(
    private val useCase: OrderByIdUseCase,
    private val params: OrderByIdUseCase.Params
) {

    suspend operator fun invoke() = with(useCase) {
        ordersRepository.remoteDataSource.cancelOrder(params.orderId)
    }

}
