/*
 * Fetches one account order from the orders API in the user's current language and returns the raw
 * network response unmapped, so both the order and any API error reach the caller.
 */
package app.orders.data

import network.result.NetworkResponse
import ro.ixnenia.bringo.orders.data.OrdersApiError
import ro.ixnenia.bringo.orders.data.order.OrderDto

/**
 * Requests the shop's view of one order; SalesOrderFetcher2 maps the answer.
 */
class SalesOrderFetcher(
    private val dataSource: OrdersRemoteDataSource,
    private val orderId: Long,
) : suspend () -> NetworkResponse<OrderDto, OrdersApiError> {

    override suspend fun invoke(): NetworkResponse<OrderDto, OrdersApiError> =
        dataSource.apiService.getAccountOrder(dataSource.languagesInteractor.getCurrentLanguage().languageName, orderId)
}
