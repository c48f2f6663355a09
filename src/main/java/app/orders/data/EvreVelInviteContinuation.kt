/*
 * Wraps a single invite call. It sends the stored phone number to the shared-cart invite endpoint
 * for the stored cart, uses the current language's name as the path segment, and returns the
 * response unchanged.
 */
package app.orders.data

import network.result.NetworkResponse
import ro.ixnenia.bringo.orders.data.OrdersApiError

class EvreVelInviteContinuation(
    private val dataSource: CartRemoteDataSource,
    private val cartId: Long,
    private val phoneNumber: String
) {
    suspend operator fun invoke(): NetworkResponse<Unit, OrdersApiError> {
        return dataSource.privateApiService.inviteEvreVel(
            languageIsoCode = dataSource.languagesInteractor.getCurrentLanguage().getLanguageName(),
            cartId = cartId,
            phoneNumber = phoneNumber
        )
    }
}
