package app.orders.data

import network.result.NetworkResponse
import ro.ixnenia.bringo.orders.data.OrdersApiError

/**
 * Holds the query arguments so the history request can run later or again.
 */
class HistoryOrderListFunction(
    private val owner: OrdersRemoteDataSource,
    private val statusFilter: String,
    private val searchQuery: String?,
    private val page: Int,
    private val pageSize: Int,
) : suspend () -> NetworkResponse<OrderListResponseDto, OrdersApiError> {
    override suspend operator fun invoke(): NetworkResponse<OrderListResponseDto, OrdersApiError> =
        owner.apiService.getOrderHistory(
            languageIsoCode = owner.languagesInteractor.getCurrentLanguage().languageName,
            statusFilter = statusFilter,
            searchQuery = searchQuery,
            page = page,
            pageSize = pageSize,
        )
}
