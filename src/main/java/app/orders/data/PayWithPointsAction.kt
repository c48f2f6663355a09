/*
 * Asks the private cart API to pay for a cart with points, in the current language. orderId is
 * sent as the cartId, the request is passed through unchanged, and the result is untyped.
 */
package app.orders.data

import ro.ixnenia.bringo.orders.data.cart.PointsAsPaymentReq

class PayWithPointsAction(
    private val repository: CartRemoteDataSource,
    private val orderId: Long,
    private val request: PointsAsPaymentReq,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val remoteSource = repository.privateApiService
        val language = repository.languagesInteractor.getCurrentLanguage().languageName
        return remoteSource.payWithPoints(
            languageIsoCode = language,
            cartId = orderId,
            request = request,
        )
    }
}
