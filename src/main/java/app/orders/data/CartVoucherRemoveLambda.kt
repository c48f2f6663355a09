/*
 * Removes a voucher from a cart through the private API. It is a no-argument suspend function that
 * looks up the current language name on each invocation and returns the raw network response.
 */
package app.orders.data

import ro.ixnenia.bringo.orders.data.OrdersApiError

import network.result.NetworkResponse

internal class CartVoucherRemoveLambda(
    private val source: CartRemoteDataSource,
    private val cartId: Long,
    private val voucherId: Long,
) : suspend () -> NetworkResponse<Unit, OrdersApiError> {
    override suspend operator fun invoke(): NetworkResponse<Unit, OrdersApiError> {
        val api = source.privateApiService
        val currentLanguage = source.languagesInteractor.getCurrentLanguage()
        val languageName = currentLanguage.getLanguageName()
        return api.removeVoucher(languageName, cartId, voucherId)
    }
}
