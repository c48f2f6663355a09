package app.orders.usecase

internal class CancelOrderWork(
    private val useCase: CancelOrderUseCase,
    private val params: CancelOrderUseCase.Params
) {

    /**
     * Returns the remote cancel result as is, without reloading any cart.
     */
    suspend fun run() = with(useCase) {
        ordersRepository.remoteDataSource.cancelOrder(params.orderId)
    }

}
