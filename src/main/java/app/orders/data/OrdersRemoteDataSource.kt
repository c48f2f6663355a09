/*
 * Reads and changes orders through the orders API, running each call through the network request
 * executor, which pairs the call with a mapper that turns the DTO into order business objects. The
 * requests written inline here send the current language name. Paged methods first check the
 * account interactor and return an empty successful page without any network call when it answers
 * false.
 */
package app.orders.data

import account.core.AccountInteractor
import app.languages.LanguagesInteractor
import app.orders.mapping.DeliveryItemMapper
import app.orders.mapping.DeliveryOrderMapper
import app.orders.mapping.OrderBo
import app.orders.mapping.OrderEventMapper
import app.orders.mapping.OrderMapper
import app.orders.mapping.ReviewMapper
import app.paging.NetworkRequestExecutor
import app.resource.Result
import kotlinx.coroutines.delay
import order.history.mapping.HistoryOrderMapper
import ro.ixnenia.bringo.common.data.paging.AppPageItems
import ro.ixnenia.bringo.common.data.paging.AppPagedResponse

class OrdersRemoteDataSource(
    val apiService: OrdersApi,
    val languagesInteractor: LanguagesInteractor,
    val accountInteractor: AccountInteractor,
    val networkRequestExecutor: NetworkRequestExecutor,
    val orderMapper: OrderMapper,
    val historyOrderMapper: HistoryOrderMapper,
    val deliveryOrderMapper: DeliveryOrderMapper,
    val deliveryItemMapper: DeliveryItemMapper,
    val orderEventsMapper: OrderEventMapper,
    val reviewsMapper: ReviewMapper
) {

    /**
     * Makes one attempt plus up to retryCount retries and builds a fresh fetch lambda and failure
     * handler for each attempt. For example, retryCount 2 with every call failing gives three
     * attempts and about 6 seconds of waiting, then returns the last failed result.
     */
    suspend fun fetchDeliveryOrderWithRetry(orderId: Long, retryCount: Int): Result<OrderBo?> {
        var result = networkRequestExecutor.execute(DeliveryOrderFetchLambda(this, orderId), DeliveryOrderFailureHandler(this))
        var remainingRetries = retryCount
        // The loop stops at the first AddressResultSuccess, and a retryCount of zero or less
        // returns the first result unchanged.
        while (result !is Result.AddressResultSuccess && remainingRetries > 0) {
            delay(3000L)
            remainingRetries--
            result = networkRequestExecutor.execute(DeliveryOrderFetchLambda(this, orderId), DeliveryOrderFailureHandler(this))
        }
        return result
    }

    suspend fun fetchOrdersPage(status: String, page: Int, pageSize: Int): Result<AppPagedResponse<OrderBo>> {
        // When logout() returns false, no request is made, and the empty page repeats the
        // requested page and page size with zero pages and zero total.
        if (!accountInteractor.logout()) {
            return Result.AddressResultSuccess(AppPagedResponse(page, 0, pageSize, 0, AppPageItems(emptyList())))
        }
        return networkRequestExecutor.execute(
            { apiService.getOrderHistory(languagesInteractor.getCurrentLanguage().languageName, status, null, page, pageSize) },
            { dto -> AppPagedResponse(dto!!.page, dto.pages, dto.limit, dto.total, AppPageItems(dto.inline.resources.map { historyOrderMapper.map(it) })) })
    }

    suspend fun fetchOrderList(externalId: String): Result<AppPagedResponse<OrderBo>> {
        if (!accountInteractor.logout()) {
            // This lookup has no paging arguments, so its empty fallback reports page 1 with page
            // size 1.
            return Result.AddressResultSuccess(AppPagedResponse(1, 0, 1, 0, AppPageItems(emptyList())))
        }
        return networkRequestExecutor.execute(GetSalesOrderByPaymentExternalIdLambda(this, externalId),
            { dto -> AppPagedResponse(dto!!.getPage(), dto.pages, dto.limit, dto.getTotal(), AppPageItems(dto.getEmbedded().items.map { orderMapper.map(it) })) })
    }

    suspend fun fetchOrderHistoryPage(status: String, scope: String, page: Int, pageSize: Int): Result<AppPagedResponse<OrderBo>> {
        if (!accountInteractor.logout()) {
            return Result.AddressResultSuccess(AppPagedResponse(page, 0, pageSize, 0, AppPageItems(emptyList())))
        }
        return networkRequestExecutor.execute(
            { apiService.getAccountOrders(languagesInteractor.getCurrentLanguage().languageName, status, scope, null, null, page, pageSize) },
            { dto -> AppPagedResponse(dto!!.getPage(), dto.pages, dto.limit, dto.getTotal(), AppPageItems(dto.getEmbedded().items.map { orderMapper.map(it) })) })
    }

    /**
     * The success mapper ignores the response and yields Unit, so callers see only success or
     * failure.
     */
    suspend fun cancelOrder(orderId: Long): Result<Unit> = networkRequestExecutor.execute(CancelOrderLambda(this, orderId)) { }

    /** The shop's view of the order (items, totals, payments), mapped like a cart. */
    suspend fun syncOrderResource(orderId: Long): Result<OrderBo?> = networkRequestExecutor.execute(
        { apiService.getAccountOrder(languagesInteractor.getCurrentLanguage().languageName, orderId) },
        { dto -> dto?.let { orderMapper.map(it) } },
    )
}
