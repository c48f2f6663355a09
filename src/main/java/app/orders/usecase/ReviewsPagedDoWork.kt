/*
 * Loads one page of reviews for the paging source built in ReviewsPagedUseCase.
 */
package app.orders.usecase

import app.orders.data.ReviewsListFetcher
import app.orders.data.ReviewsListFetcher2
import app.pagination.PagedResponse
import app.resource.Result

class ReviewsPagedDoWork(private val useCase: ReviewsPagedUseCase, private val params: ReviewsPagedUseCase.ReviewsPagedParams) {
    suspend fun doWork(page: Int, pageSize: Int): Result<PagedResponse<Any>> {
        val remoteDataSource = useCase.ordersRepository.remoteDataSource
        // Only the first value of params.data selects the reviews. The second fetcher maps the
        // response into a paged result.
        return remoteDataSource.networkRequestExecutor.execute(
            ReviewsListFetcher(remoteDataSource, params.data.first, page, pageSize),
            ReviewsListFetcher2(remoteDataSource),
        )
    }
}
