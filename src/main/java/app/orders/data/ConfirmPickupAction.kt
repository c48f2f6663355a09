/*
 * Confirms a pickup through the orders API in the current language. pickupId is sent as the
 * orderId, and the typed network response comes back with OrdersApiError as its error type.
 */
package app.orders.data

import network.result.NetworkResponse
import ro.ixnenia.bringo.orders.data.OrdersApiError

class ConfirmPickupAction(
    private val repository: OrdersRemoteDataSource,
    private val pickupId: Long,
): suspend () -> NetworkResponse<Unit, OrdersApiError> {
    override suspend fun invoke(): NetworkResponse<Unit, OrdersApiError> {
        val remoteSource = repository.apiService
        val language = repository.languagesInteractor.getCurrentLanguage().languageName
        return remoteSource.confirmPickup(
            languageIsoCode = language,
            orderId = pickupId
        )
    }
}
