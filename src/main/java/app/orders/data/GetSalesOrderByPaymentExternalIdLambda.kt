/*
 * Looks up the account's orders whose payment external id equals the given value and returns the
 * raw network response holding the paged order list.
 */
package app.orders.data

import ro.ixnenia.bringo.common.data.paging.AppPagedResponse

import ro.ixnenia.bringo.orders.data.order.OrderDto

import ro.ixnenia.bringo.orders.data.OrdersApiError

import network.result.NetworkResponse

internal class GetSalesOrderByPaymentExternalIdLambda(
    private val dataSource: OrdersRemoteDataSource,
    private val paymentExternalId: String
) : suspend () -> NetworkResponse<AppPagedResponse<OrderDto>, OrdersApiError> {
    override suspend operator fun invoke(): NetworkResponse<AppPagedResponse<OrderDto>, OrdersApiError> {
        // The language is read at call time, the match type is exact equality, and page 1 with
        // limit 1 means at most one matching order comes back.
        return dataSource.apiService.getAccountOrdersByPaymentId(
            languageIsoCode = dataSource.languagesInteractor.getCurrentLanguage().languageName,
            paymentExternalIdQueryType = "equal",
            paymentExternalIdQueryValue = paymentExternalId,
            page = 1,
            limit = 1
        )
    }
}
