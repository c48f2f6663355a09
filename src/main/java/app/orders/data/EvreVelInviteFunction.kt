/*
 * Deferred network call that updates the invite state of one cart with the given action string. It
 * reads the current language name again each time it is invoked.
 */
package app.orders.data

import network.result.NetworkResponse
import ro.ixnenia.bringo.orders.data.OrdersApiError

class EvreVelInviteFunction(
    private val owner: CartRemoteDataSource,
    private val cartId: Long,
    private val actionType: String
) : suspend () -> NetworkResponse<Unit, OrdersApiError> {

    override suspend operator fun invoke(): NetworkResponse<Unit, OrdersApiError> =
        owner.privateApiService.updateEvreVelState(
            languageIsoCode = owner.languagesInteractor.getCurrentLanguage().languageName,
            cartId = cartId,
            action = actionType
        )
}
