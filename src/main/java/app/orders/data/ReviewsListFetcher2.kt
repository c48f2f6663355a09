package app.orders.data

import app.paging.mapItems
import ro.ixnenia.bringo.common.data.paging.AppPagedResponse

internal class ReviewsListFetcher2(private val repository: OrdersRemoteDataSource) {

    suspend operator fun invoke(pageData: AppPagedResponse?): AppPagedResponse? {
        // A null page is returned as null without going through the mapper.
        pageData ?: return null
        return pageData.mapItems(repository.reviewsMapper)
    }
}
