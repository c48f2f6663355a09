/*
 * Creates AppPagingSource instances that share this factory's logger, which must be assigned first
 * because each load logs through it.
 */
package app.paging

import app.logging2.Logger2
import app.pagination.PagedResponse
import app.resource.Result

class AppPagingSourceFactory : PagingSourceFactory {
    lateinit var logger: Logger2

    override fun createPagingSource(
        pageSize: Int,
        loadFunc: suspend (Int, Int) -> Result<PagedResponse<Any>>,
    ): AppPagingSource {
        return AppPagingSource(pageSize, this, loadFunc)
    }
}
