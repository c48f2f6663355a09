/*
 * Builds a Paging 3 flow of reviews. The untyped params are read as ReviewsPagedParams, and each
 * PagingSource the Pager requests comes from PagingSourceFactory. Every source loads its pages
 * through a new ReviewsPagedDoWork tied to this use case.
 */
package app.orders.usecase

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.orders.data.OrdersRepository
import app.paging.PagingSourceFactory
import app.usecase.PagingUseCase
import kotlinx.coroutines.flow.Flow

class ReviewsPagedUseCase(
        val ordersRepository: OrdersRepository,
        val appPagingSourceProvider: PagingSourceFactory,
                         ) : PagingUseCase<Any?, Any>() {
    data class ReviewsPagedParams(val pagingConfig: PagingConfig, val data: Pair<Long, Long>) {
        override fun toString(): String = "Params(pagingConfig=$pagingConfig, data=$data)"
    }

    override fun createPagingFlow(params: Any?): Flow<PagingData<Any>> {
        // Any other params type makes this cast throw ClassCastException.
        val reviewsPagedParams = params as ReviewsPagedParams

        val config = reviewsPagedParams.pagingConfig
        val pag = Pager(
            config = config,
            pagingSourceFactory = { appPagingSourceProvider.createPagingSource(config.pageSize, ReviewsPagedDoWork(this, reviewsPagedParams)::doWork) }
        )
        return pag
            .flow
    }

}
