/*
 * Turns a stream of list parameters into a stream of paged products. setParams pushes each
 * ProductsListParams into a shared flow that keeps the latest value, and pagingData switches to a
 * new Pager for every new value, dropping the previous pager's flow. Each page load runs through
 * the remote data source's request executor. PagedRawLoader fetches the endpoint's page for the
 * given page and size, and PagedRawMapper turns the raw reply into a PagedResponse. Until
 * setParams is called once, pagingData emits nothing.
 */
package app.products.domain

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.banner2.ApiEndpoint
import app.pagination.PagedResponse
import app.paging.PagingSourceFactory
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import products.PagedRawLoader
import products.PagedRawMapper
import products.ProductsRemoteDataSource

/**
 * Pages the products of one list (category, campaign, similar products, favourites...): the
 * endpoint in the params builds the link, each page is fetched with page and limit and its products
 * are split into one item per store variant.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ProductsPagingUseCase(
    private val productsRemoteDataSource: ProductsRemoteDataSource,
    private val pagingSourceFactory: PagingSourceFactory,
) {
    data class ProductsListParams(
        val paginationData: PagingConfig,
        val productListType: ApiEndpoint,
    )

    /**
     * A replay of one lets a collector that subscribes after setParams still get the latest
     * params. DROP_OLDEST with the extra slot means tryEmit never fails.
     */
    private val paramsFlow = MutableSharedFlow<ProductsListParams>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    fun setParams(params: ProductsListParams) {
        paramsFlow.tryEmit(params)
    }

    /**
     * The factory lambda runs each time Paging needs a fresh source, such as after a refresh, and
     * reuses the same params and page size.
     */
    val pagingData: Flow<PagingData<Any>> = paramsFlow.flatMapLatest { params ->
        Pager(
            config = params.paginationData,
            pagingSourceFactory = {
                pagingSourceFactory.createPagingSource(params.paginationData.pageSize) { page, pageSize ->
                    productsRemoteDataSource.networkRequestExecutor.execute(
                        { PagedRawLoader(productsRemoteDataSource, params.productListType, page, pageSize).load() },
                        { dto ->
                            @Suppress("UNCHECKED_CAST")
                            PagedRawMapper(productsRemoteDataSource).map(dto) as PagedResponse<Any>
                        },
                    )
                }
            },
        ).flow
    }
}
