/*
 * Packages an order-cancellation request as a suspend function value that holds the data source
 * and the order id.
 */
package app.orders.data

import network.result.NetworkResponse
import ro.ixnenia.bringo.orders.data.OrdersApiError

class CancelOrderLambda(
    private val ordersRemoteDataSource: OrdersRemoteDataSource,
    private val orderId: Long,
) : suspend () -> NetworkResponse<Unit, OrdersApiError> {

    override suspend fun invoke(): NetworkResponse<Unit, OrdersApiError> {
        val ordersApi = ordersRemoteDataSource.apiService
        // Reads the current language when called, not when constructed.
        return ordersApi.cancelOrder(ordersRemoteDataSource.languagesInteractor.getCurrentLanguage().languageName, orderId)
    }
}
