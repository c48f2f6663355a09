/*
 * Loads one page of orders through OrderListUseCase2, using the page number, the limit and the
 * query fields of OrdersPagedUseCase.Params, and converts the outcome to a Result of
 * PagedResponse<Any>.
 */
package app.orders.usecase

import app.orders.mapping.OrderBo
import app.resource.Result
import app.resource.Result.AddressResultSuccess
import app.resource.Result.ResultError
import app.resource.Result.Loading
import app.pagination.PagedResponse
import ro.ixnenia.bringo.common.data.paging.AppPageItems
import ro.ixnenia.bringo.common.data.paging.AppPagedResponse

class OrdersPageLoader(val ordersPagedUseCase: OrdersPagedUseCase,val params: OrdersPagedUseCase.Params) {
    suspend fun load(page: Int, limit: Int): Result<PagedResponse<Any>> {
        ordersPagedUseCase.ordersListUseCase.doWork(
            OrderListUseCase2.Params(
                params.stateQueryType,
                params.stateQueryValue,
                params.refresh,
                page,
                limit
            )
        ).let {
            // An error keeps its details and a loading state carries null, so only success needs
            // reshaping.
            when(it) {
                is ResultError -> return Result.error(it.error)
                is Loading -> return Result.loading(null)
                is AddressResultSuccess -> return AddressResultSuccess((it.data as AppPagedResponse<OrderBo>?)?.let {
                    // Page metadata is copied as is, and each order becomes a pair of the response
                    // total and the order. For example, a page of 3 items with total 40 yields
                    // (40, a), (40, b), (40, c), and a null response stays null.
                    AppPagedResponse(it.getPage(), it.pages, it.limit, it.getTotal(), AppPageItems(it.getEmbedded().items.map { item ->
                        (it.getTotal()) to item
                    }))
                } as PagedResponse<Any>?) as Result<PagedResponse<Any>>
            }
        }
    }

}
