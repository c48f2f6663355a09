/*
 * Fetches one page of orders from the repository's remote data source. It uses the history-page
 * call when the state value is "new" and the plain orders-page call otherwise. Params has a
 * hand-written hashCode and toString that include two fixed fields, dateStart and
 * requestExtraDetailsForEachItem, which Params does not store.
 */
package app.orders.usecase

import app.orders.data.OrdersRepository
import app.orders.mapping.OrderBo
import app.resource.Result
import app.usecase.UseCase
import ro.ixnenia.bringo.common.data.paging.AppPagedResponse

class OrderListUseCase2(
    private val ordersRepository: OrdersRepository
) : UseCase<OrderListUseCase2.Params, Result<AppPagedResponse<OrderBo>>>() {

    data class Params(
        val stateQueryType: String,
        val stateQueryValue: String,
        val refresh: Long,
        val page: Int,
        val limit: Int,
    ) {
        // dateStart and requestExtraDetailsForEachItem are fixed to null and false
        override fun hashCode(): Int {
            var result = stateQueryType.hashCode()
            result = result * 31 + stateQueryValue.hashCode()
            // Multiplying with nothing added stands for the null dateStart, which adds 0 to the
            // hash.
            result = result * 31
            // Boolean.hashCode gives 1237 for false on the JVM, so this step always adds that
            // constant.
            result = result * 31 + false.hashCode()
            result = result * 31 + refresh.hashCode()
            result = result * 31 + page
            result = result * 31 + limit
            return result
        }

        override fun toString(): String =
            "Params(stateQueryType=$stateQueryType, stateQueryValue=$stateQueryValue, " +
                "dateStart=null, requestExtraDetailsForEachItem=false, refresh=$refresh, " +
                "page=$page, limit=$limit)"
    }

    override suspend fun doWork(
        params: Params,
    ): Result<AppPagedResponse<OrderBo>> {
        val page = params.page
        val limit = params.limit
        val stateQueryValue = params.stateQueryValue
        val stateQueryType = params.stateQueryType
        // refresh is passed to neither call; it only makes otherwise equal Params differ in equals
        // and hashCode.
        return if (stateQueryValue == "new") {
            ordersRepository.remoteDataSource.fetchOrderHistoryPage(stateQueryType, stateQueryValue, page, limit)
        } else {
            // This branch does not pass stateQueryType.
            ordersRepository.remoteDataSource.fetchOrdersPage(stateQueryValue, page, limit)
        }
    }
}
