/*
 * Registers an online payment through the orders API, passing paymentId as the order id together
 * with the current language name.
 */
package app.orders.data

class RegisterOnlinePaymentAction internal constructor(
    private val dataSource: OrdersRemoteDataSource,
    private val paymentId: Long,
) {
    suspend operator fun invoke() = dataSource.apiService.registerOnlinePayment(
        languageIsoCode = dataSource.languagesInteractor.getCurrentLanguage().languageName,
        orderId = paymentId,
    )
}
