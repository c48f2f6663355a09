/*
 * Deletes one cart through the owner's private API service and can be passed wherever a suspend
 * function returning the network response is expected.
 */
package app.orders.data

import network.result.NetworkResponse
import ro.ixnenia.bringo.orders.data.OrdersApiError

internal class DeleteCartFunction(private val owner: CartRemoteDataSource, private val cartId: Long) : suspend () -> NetworkResponse<Unit, OrdersApiError> {

    /**
     * The current language is read on each invocation, not when the object is built.
     */
    override suspend operator fun invoke() =
        owner.privateApiService.deleteCart(
            languageIsoCode = owner.languagesInteractor.getCurrentLanguage().languageName,
            cartId = cartId
        )
}
