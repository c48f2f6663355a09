package app.paging

import androidx.paging.PagingSource
import app.pagination.PagedResponse
import app.resource.Result

/**
 * Builds the paging source of a paged list: [loadFunc] loads one page (page number, page size).
 */
interface PagingSourceFactory {
    fun createPagingSource(
        pageSize: Int,
        loadFunc: suspend (Int, Int) -> Result<PagedResponse<Any>>,
    ): PagingSource<Int, Any>
}
