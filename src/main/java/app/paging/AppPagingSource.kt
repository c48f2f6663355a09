/*
 * Adapts a suspend loader that takes a 1-based page number and a load size into a Paging 3 source
 * keyed by that page number. Successful results become pages whose previous and next keys are
 * derived from the server's current page and total item count. Error results become
 * LoadResult.Error.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.pagination.PagedResponse
import app.resource.Result.AddressResultSuccess
import app.resource.Result
import app.resource.Result.ResultError
import app.resource.toThrowable

class AppPagingSource(
    private val pageSize: Int,
    private val factory: AppPagingSourceFactory,
    private val loadFunction: suspend (Int, Int) -> Result<PagedResponse<Any>>,
) : PagingSource<Int, Any>() {

    /**
     * Picks the page nearest the anchor and derives its own key from a neighbour's key, e.g.
     * prevKey 4 gives 5; returns null when there is no anchor or no loaded page.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition) ?: return null

        return anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // A null key is the first load, which starts at page 1.
        val currentPage = params.key ?: 1
        val response = loadFunction(currentPage, params.loadSize)
        val pagedResponse = response.data

        return when {
            // A success carrying no data falls through to the "Unsupported state" branch.
            response is AddressResultSuccess && pagedResponse != null -> {
                val data = pagedResponse.data
                val pageNumber = pagedResponse.currentPage
                val previousKey = if (pageNumber == 1) null else pageNumber - 1
                val loadSize = params.loadSize
                // The ratio of requested size to page size is how many server pages one load
                // spans, e.g. loadSize 60 with pageSize 20 gives 3.
                val itemsPerPage = loadSize / pageSize
                // Page 1 with ratio 3 yields 4, so the next load skips the pages this load already
                // covered; with loadSize equal to pageSize it is simply the following page.
                val currentRealPage = pageNumber + itemsPerPage
                val nextPage = currentRealPage - 1

                val totalItems = pagedResponse.totalItems
                // Position reached by the pages loaded so far, e.g. nextPage 3 times pageSize 20
                // is 60.
                val lastPosition = nextPage * this.pageSize
                // Paging stops on an empty page or once that position reaches totalItems, e.g. 60
                // of 100 continues but 100 of 100 ends.
                val nextKey = if (data.isNotEmpty() && lastPosition < totalItems) {
                    currentRealPage
                } else {
                    null
                }

                factory.logger.forTag("AppPagingSource")
                    .trace("currentPage:$pageNumber totalItems:$totalItems loadSize:$loadSize itemsPerPage:$pageSize currentRealPage:$nextPage nextPage: $nextKey")

                LoadResult.Page(
                    data = data,
                    prevKey = previousKey,
                    nextKey = nextKey,
                )
            }

            response is ResultError -> {
                LoadResult.Error(
                    throwable = response.toThrowable(),
                )
            }

            else -> {
                LoadResult.Error(
                    throwable = Throwable("Unsupported state"),
                )
            }
        }
    }
}
