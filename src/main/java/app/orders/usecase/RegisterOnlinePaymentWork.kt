package app.orders.usecase

class RegisterOnlinePaymentWork(private val useCase: app.orders.usecase.RegisterOnlinePaymentUseCase, private val params: app.orders.usecase.RegisterOnlinePaymentUseCase.Params) {

    /**
     * Runs on the caller's dispatcher and returns the repository result unchanged.
     */
    suspend fun invokeSuspend()
            = useCase.ordersRepository.registerOnlinePayment(params.orderId)

}
