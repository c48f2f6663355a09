package app.orders.usecase

import app.orders.mapping.OrderBo
import app.resource.Result
import app.resource.Result.AddressResultSuccess
import app.resource.Result.ResultError
import app.resource.Result.Loading
import app.resource.ext.loading
import ro.ixnenia.bringo.common.data.paging.AppPageItems
import ro.ixnenia.bringo.common.data.paging.AppPagedResponse

class OrdersPageLoader(val ordersPagedUseCase: OrdersPagedUseCase,val params: OrdersPagedUseCase.Params) {
    /**
     * Error and loading results are rewrapped as they are; only success is reshaped into (Int,
     * OrderBo) pairs.
     */
    suspend fun load(page: Int, limit: Int): Any {
        ordersPagedUseCase.ordersListUseCase.fetchOrders(
            OrderListUseCase2.Params(
                page,
                limit,
                params.refresh,
                params.stateQueryType,
                params.stateQueryValue
            )
        ).let {
            when(it) {
                is ResultError -> return Result.error(it.value)
                is Loading -> return Result.loading(null)
                is AddressResultSuccess -> return AddressResultSuccess((it.value as AppPagedResponse<OrderBo>?)?.let {
                    // Every item is paired with the response's total, so all pairs on a page share
                    // one key; with total 57 each item becomes (57, order). A null response value
                    // yields a success holding null.
                    AppPagedResponse(it.page, it.page, it.limit, it.total, AppPageItems(it.getEmbedded().items.map { item ->
                        (it.total) to item
                    }))
                })
            }
        }
    }

}
