/*
 * Creates paging sources on demand. Each invoke builds a new source from the owner's provider with
 * an OrdersPageLoader as its load function and stores it on the owner, so owner.pagingSource
 * always holds the most recent one.
 */
package app.orders.usecase

import androidx.paging.PagingSource
import app.orders.mapping.OrderBo

class StateLoader(
    private val owner: OrdersPagedUseCase,
    private val params: OrdersPagedUseCase.Params,
) : Function0<PagingSource<Int, Pair<Int, OrderBo>>> {

    override fun invoke(): PagingSource<Int, Pair<Int, OrderBo>> {
        val flow = owner.appPagingSourceProvider.createPagingSource(
            params.pagingConfig.pageSize,
            OrdersPageLoader(owner, params)::load
        ) as PagingSource<Int, Pair<Int, OrderBo>>
        owner.pagingSource = flow
        return flow
    }
}
