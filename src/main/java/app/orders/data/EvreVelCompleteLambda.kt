/*
 * Calls finishEvreVel on the private API for one cart and returns its NetworkResponse typed with
 * OrdersApiError.
 */
package app.orders.data

import network.result.NetworkResponse
import ro.ixnenia.bringo.orders.data.OrdersApiError

class `EvreVelCompleteLambda`(
    private val `$repository`: CartRemoteDataSource,
    private val `$cartId`: Long
) : suspend () -> NetworkResponse<Unit, OrdersApiError> {
    /**
     * The language name is read on each call, not when the object is built.
     */
    override suspend operator fun invoke() =
        `$repository`.privateApiService.finishEvreVel(
            `$repository`.languagesInteractor.getCurrentLanguage().languageName,
            `$cartId`,
        )
}
