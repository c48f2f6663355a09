package app.products.domain

import app.banner2.ApiEndpoint
import app.pricing.ProductBo
import app.resource.Result
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import products.PagedRawLoader
import products.PagedRawMapper
import products.ProductsRemoteDataSource

/**
 * The products of one list across several stores (a search in all stores of a type): each call to
 * [execute] loads the first page of the list and [products] emits loading, then the products, each
 * carrying the id of its store.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class MultistoreProductsList(
    private val productsRemoteDataSource: ProductsRemoteDataSource,
) {
    data class MultistoreProductsListParams(val listType: ApiEndpoint)

    private val params = MutableSharedFlow<MultistoreProductsListParams>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val products: Flow<Result<List<ProductBo>?>> = params.flatMapLatest { params ->
        flow {
            emit(Result.loading())
            emit(
                productsRemoteDataSource.networkRequestExecutor.execute(
                    { PagedRawLoader(productsRemoteDataSource, params.listType, 1, PAGE_SIZE).load() },
                    { dto -> PagedRawMapper(productsRemoteDataSource).map(dto)?.getEmbedded()?.items },
                )
            )
        }
    }

    fun execute(params: MultistoreProductsListParams) {
        this.params.tryEmit(params)
    }

    private companion object {
        const val PAGE_SIZE = 100
    }
}
