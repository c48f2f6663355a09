/*
 * Wraps a reviews request as a suspend function value. Each call hits the API again for the given
 * user, page and page size in the current language. It returns the network response, with
 * OrdersApiError as its error type.
 */
package app.orders.data

import network.result.NetworkResponse
import ro.ixnenia.bringo.common.data.paging.AppPagedResponse
import ro.ixnenia.bringo.orders.data.OrdersApiError
import ro.ixnenia.bringo.orders.data.order.ReviewDto

class ReviewsListFetcher(
    private val repository: OrdersRemoteDataSource,
    private val userId: Long, private val page: Int, private val perPage: Int
) : suspend () -> NetworkResponse<AppPagedResponse<ReviewDto>, OrdersApiError> {
    override suspend fun invoke(): NetworkResponse<AppPagedResponse<ReviewDto>, OrdersApiError> {
        return repository.apiService.getReviews(
            repository.languagesInteractor.getCurrentLanguage().languageName, userId, page, perPage
        )
    }
}
