/*
 * Registers online payment for the params' order id via the OrderUseCase's orders repository.
 */
package app.orders.usecase

class RegisterOnlinePaymentWork(private val useCase: app.orders.usecase.OrderUseCase, private val params: app.orders.usecase.OrderUseCase.Params) {

    suspend fun invokeSuspend()
            = useCase.ordersRepository.registerOnlinePayment(params.orderId)

}
