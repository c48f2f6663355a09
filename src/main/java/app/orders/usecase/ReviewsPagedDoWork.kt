package app.orders.usecase

import app.orders.data.ReviewsListFetcher
import app.orders.data.ReviewsListFetcher2

class ReviewsPagedDoWork(private val useCase: ReviewsPagedUseCase, private val params: ReviewsPagedUseCase.ReviewsPagedParams) {
    /**
     * Loads one page of reviews for params.data.first, passing page and pageSize straight to the
     * fetcher.
     */
    suspend fun doWork(page: Int, pageSize: Int): Any {
        val remoteDataSource = useCase.ordersRepository.remoteDataSource
        return remoteDataSource.requestHandler.execute(
            ReviewsListFetcher(remoteDataSource, params.data.first, page, pageSize, null),
            ReviewsListFetcher2(remoteDataSource, null),
        )
    }
}
