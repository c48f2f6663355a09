/*
 * Requests one cart's available payment methods from the private cart API, sending the current
 * language name, and returns the response untyped.
 */
package app.orders.data

internal class PaymentMethodsLoader(
    private val dataSource: CartRemoteDataSource,
    private val cartId: Long,
) {
    suspend operator fun invoke(): Any {
        val cartApi: CartApi = dataSource.privateApiService
        val language: String = dataSource.languagesInteractor.getCurrentLanguage().languageName
        return cartApi.getPaymentMethods(
            languageIsoCode = language,
            cartId = cartId
        )
    }
}
