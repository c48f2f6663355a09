/*
 * Deferred request for one page of order history. It sends statusFilter as the state query value,
 * and page and pageSize unchanged as page and limit. The language name is read on every
 * invocation, so invoking the same instance again uses whatever language is current then.
 */
package app.orders.data

import network.result.NetworkResponse
import ro.ixnenia.bringo.orders.data.OrdersApiError
import ro.ixnenia.bringo.orders.data.order.history.HistoryOrderDto
import ro.ixnenia.bringo.orders.data.order.history.HistoryPagedResponse

class HistoryOrderListFunction(
    private val owner: OrdersRemoteDataSource,
    private val statusFilter: String,
    private val searchQuery: String?,
    private val page: Int,
    private val pageSize: Int,
) : suspend () -> NetworkResponse<HistoryPagedResponse<HistoryOrderDto>, OrdersApiError> {
    override suspend operator fun invoke(): NetworkResponse<HistoryPagedResponse<HistoryOrderDto>, OrdersApiError> =
        owner.apiService.getOrderHistory(
            languageIsoCode = owner.languagesInteractor.getCurrentLanguage().languageName,
            stateQueryValue = statusFilter,
            dateStart = searchQuery,
            page = page,
            limit = pageSize,
        )
}
