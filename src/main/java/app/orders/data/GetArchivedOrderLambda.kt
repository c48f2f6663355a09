/*
 * A reusable suspend function object that fetches one archived order by id from the orders API. It
 * passes the current language name, which it reads again on each invocation.
 */
package app.orders.data

import ro.ixnenia.bringo.orders.data.order.history.HistoryOrderDto

import ro.ixnenia.bringo.orders.data.OrdersApiError

import network.result.NetworkResponse

class GetArchivedOrderLambda(private val dataSource: OrdersRemoteDataSource, private val orderId: Long) : suspend () -> NetworkResponse<HistoryOrderDto, OrdersApiError> {
    override suspend operator fun invoke(): NetworkResponse<HistoryOrderDto, OrdersApiError> = with(dataSource) {
        val languagesInteractor2 = languagesInteractor
        apiService.getHistoryOrder(languagesInteractor2.getCurrentLanguage().languageName, orderId)
    }
}
