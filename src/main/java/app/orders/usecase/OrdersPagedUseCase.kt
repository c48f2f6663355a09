/*
 * Builds a paging flow of (Int, OrderBo) pairs for a given paging config and order-state query,
 * exposing the order list use case so page loads can reach it.
 */
package app.orders.usecase

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import app.orders.mapping.OrderBo
import app.paging.PagingSourceFactory
import app.usecase.PagingUseCase
import kotlinx.coroutines.flow.Flow
import java.time.ZonedDateTime

class OrdersPagedUseCase(
    val ordersListUseCase: OrderListUseCase2,
    val appPagingSourceProvider: PagingSourceFactory
) :
    PagingUseCase<OrdersPagedUseCase.Params, Pair<Int, OrderBo>>() {

    var pagingSource: PagingSource<Int, Pair<Int, OrderBo>>? = null

    override fun createPagingFlow(params: Params): Flow<PagingData<Pair<Int, OrderBo>>> {
        return Pager(
            config = params.pagingConfig,
            pagingSourceFactory = {
                StateLoader(this, params)()
            }
        ).
        flow
    }

    /**
     * dateStart defaults to null, requestExtraDetailsForEachItem to false and refresh to 0.
     */
    data class Params(
        val pagingConfig: PagingConfig,
        val stateQueryType: String,
        val stateQueryValue: String,
        val dateStart: ZonedDateTime? = null,
        val requestExtraDetailsForEachItem: Boolean = false,
        val refresh: Long = 0
    )
}
