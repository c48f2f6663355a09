/*
 * Requests one page of account orders from the orders API in the current language. The orders are
 * filtered by state and by a checkout-completion date range, and the result is untyped.
 */
package app.orders.data

class StoreOrderListAction(
    private val repository: OrdersRemoteDataSource,
    private val vendorId: String,
    private val status: String,
    private val startDate: String,
    private val endDate: String,
    private val page: Int,
    private val pageSize: Int,
): suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val remoteSource = repository.apiService
        val language = repository.languagesInteractor.getCurrentLanguage().languageName
        return remoteSource.getAccountOrders(
            languageIsoCode = language,
            stateQueryType = vendorId,
            stateQueryValue = status,
            checkoutCompletedAtFrom = startDate,
            checkoutCompletedAtTo = endDate,
            page = page,
            limit = pageSize
        )
    }
}
