/*
 * Adds a payment method to a cart through the private API, sending the method code, the optional
 * count as chargeLimit, and the current language name.
 */
package app.orders.data

class PaymentMethodAddAction internal constructor(
    private val dataSource: CartRemoteDataSource,
    private val cartId: Long,
    private val methodCode: String,
    private val count: Int?,
) {
    suspend operator fun invoke() = dataSource.privateApiService.addPayment(
        languageIsoCode = dataSource.languagesInteractor.getCurrentLanguage().languageName,
        cartId = cartId,
        code = methodCode,
        chargeLimit = count,
    )
}
