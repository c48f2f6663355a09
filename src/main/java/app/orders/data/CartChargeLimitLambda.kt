/*
 * Calls the private API's edit-payment endpoint with the current language name, customer, payment
 * and optional limit, and returns its raw result.
 */
package app.orders.data

class CartChargeLimitLambda(
    private val cartDataSource: CartRemoteDataSource,
    private val customerId: Long,
    private val paymentId: Int,
    private val limit: Int?
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return cartDataSource.privateApiService.editPayment(cartDataSource.languagesInteractor.getCurrentLanguage().getLanguageName(), customerId, paymentId, limit)
    }
}
