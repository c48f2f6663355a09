/*
 * Rebuilds a page of review DTOs as a page of mapped reviews. It keeps the page number, page
 * count, limit and total, and a null page throws at the !! check.
 */
package app.orders.data

import app.pagination.PagedResponse
import ro.ixnenia.bringo.common.data.paging.AppPageItems
import ro.ixnenia.bringo.orders.data.order.ReviewDto
import ro.ixnenia.bringo.common.data.paging.AppPagedResponse

internal class ReviewsListFetcher2(private val repository: OrdersRemoteDataSource) : suspend (AppPagedResponse<ReviewDto>?) -> PagedResponse<Any> {

    override suspend operator fun invoke(pageData: AppPagedResponse<ReviewDto>?): PagedResponse<Any> {
        // A page of reviews always has a body; each review goes through the reviews mapper.
        pageData!!
        // Items are mapped in order through reviewsMapper and cast to Any.
        return AppPagedResponse(pageData.getPage(), pageData.pages, pageData.limit, pageData.getTotal(),
            AppPageItems(pageData.getEmbedded().items.map { repository.reviewsMapper.map(it) as Any })) as PagedResponse<Any>
    }
}
